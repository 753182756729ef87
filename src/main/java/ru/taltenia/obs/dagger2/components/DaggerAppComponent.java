/*
 * Builds the app's object graph from three module objects and holds it for the app's lifetime. The
 * top-level component turns an AppModule, a DatabaseModule and a NetworkModule into providers.
 * They cover networking (Gson, an error interceptor, an OkHttp client, Retrofit and one API object
 * per service), a database with its DAOs, preference storage, a date provider and repositories
 * built over these. AuthComponentImpl, MainComponentImpl and the screen components nested in
 * MainComponentImpl are inner classes that read those outer provider fields and add their own
 * interactor and presenter providers. Each inject method hands a screen a presenter provider,
 * while PushService receives finished objects. Providers wrapped in DoubleCheck build one instance
 * per owning component on first get(); bare factories build a new object on every get().
 */
package ru.taltenia.obs.dagger2.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.taltenia.data.network.api.AuthApi;
import ru.taltenia.data.network.api.BalanceApi;
import ru.taltenia.data.network.api.BankApi;
import ru.taltenia.data.network.api.ConfigApi;
import ru.taltenia.data.network.api.DealApi;
import ru.taltenia.data.network.api.EmailApi;
import ru.taltenia.data.network.api.EmployeeApi;
import ru.taltenia.data.network.api.InvoiceApi;
import ru.taltenia.data.network.api.MessageApi;
import ru.taltenia.data.network.api.PaymentApi;
import ru.taltenia.data.network.api.PushApi;
import ru.taltenia.data.network.api.TransactionApi;
import ru.taltenia.data.network.interceptors.ErrorInterceptor;
import ru.taltenia.data.network.interceptors.ErrorInterceptor_Factory;
import ru.taltenia.data.providers.DateProviderImpl_Factory;
import ru.taltenia.data.repositories.AuthRepositoryImpl;
import ru.taltenia.data.repositories.AuthRepositoryImpl_Factory;
import ru.taltenia.data.repositories.BankRepositoryImpl;
import ru.taltenia.data.repositories.BankRepositoryImpl_Factory;
import ru.taltenia.data.repositories.CertificateRepositoryImpl;
import ru.taltenia.data.repositories.CertificateRepositoryImpl_Factory;
import ru.taltenia.data.repositories.ConfigRepositoryImpl;
import ru.taltenia.data.repositories.ConfigRepositoryImpl_Factory;
import ru.taltenia.data.repositories.DealRepositoryImpl;
import ru.taltenia.data.repositories.DealRepositoryImpl_Factory;
import ru.taltenia.data.repositories.DeepLinkRepositoryImpl_Factory;
import ru.taltenia.data.repositories.EmailRepositoryImpl;
import ru.taltenia.data.repositories.EmailRepositoryImpl_Factory;
import ru.taltenia.data.repositories.EmployeeRepositoryImpl;
import ru.taltenia.data.repositories.EmployeeRepositoryImpl_Factory;
import ru.taltenia.data.repositories.FirebaseRepositoryImpl;
import ru.taltenia.data.repositories.FirebaseRepositoryImpl_Factory;
import ru.taltenia.data.repositories.InvoiceRepositoryImpl;
import ru.taltenia.data.repositories.InvoiceRepositoryImpl_Factory;
import ru.taltenia.data.repositories.MessageRepositoryImpl;
import ru.taltenia.data.repositories.MessageRepositoryImpl_Factory;
import ru.taltenia.data.repositories.PaymentRepositoryImpl;
import ru.taltenia.data.repositories.PaymentRepositoryImpl_Factory;
import ru.taltenia.data.repositories.TransactionRepositoryImpl;
import ru.taltenia.data.repositories.TransactionRepositoryImpl_Factory;
import ru.taltenia.data.storage.PreferenceStorageImpl;
import ru.taltenia.data.storage.PreferenceStorageImpl_Factory;
import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.database.dao.BalanceDao;
import ru.taltenia.domain.database.dao.MessageDao;
import ru.taltenia.domain.database.dao.RightTransactionDao;
import ru.taltenia.domain.database.dao.TransactionDao;
import ru.taltenia.domain.entities.dagger.PushConnector;
import ru.taltenia.domain.entities.dagger.PushConnector_Factory;
import ru.taltenia.domain.interactors.auth.SplashInteractor;
import ru.taltenia.domain.interactors.auth.TermsOfUseInteractor;
import ru.taltenia.domain.interactors.auth.impl.SplashInteractorImpl;
import ru.taltenia.domain.interactors.auth.impl.SplashInteractorImpl_Factory;
import ru.taltenia.domain.interactors.auth.impl.TermsOfUseInteractorImpl;
import ru.taltenia.domain.interactors.auth.impl.TermsOfUseInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.AddressInteractor;
import ru.taltenia.domain.interactors.main.ConfirmRedeemInteractor;
import ru.taltenia.domain.interactors.main.HomeInteractor;
import ru.taltenia.domain.interactors.main.MainInteractor;
import ru.taltenia.domain.interactors.main.NotificationInteractor;
import ru.taltenia.domain.interactors.main.SendInteractor;
import ru.taltenia.domain.interactors.main.account.AccountInteractor;
import ru.taltenia.domain.interactors.main.account.AccountInteractorImpl;
import ru.taltenia.domain.interactors.main.account.AccountInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.account.bank.BankDataInteractor;
import ru.taltenia.domain.interactors.main.account.bank.BankInfoInteractor;
import ru.taltenia.domain.interactors.main.account.bank.BankPaymentDataInteractor;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankDataInteractorImpl;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankDataInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankInfoImpl;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankInfoImpl_Factory;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankPaymentDataImpl;
import ru.taltenia.domain.interactors.main.account.bank.impl.BankPaymentDataImpl_Factory;
import ru.taltenia.domain.interactors.main.history.HistoryInteractor;
import ru.taltenia.domain.interactors.main.history.RightsCardInteractor;
import ru.taltenia.domain.interactors.main.history.RightsInteractor;
import ru.taltenia.domain.interactors.main.history.TransactionCardInteractor;
import ru.taltenia.domain.interactors.main.history.TransactionsInteractor;
import ru.taltenia.domain.interactors.main.history.impl.HistoryInteractorImpl;
import ru.taltenia.domain.interactors.main.history.impl.HistoryInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.history.impl.RightsCardInteractorImpl;
import ru.taltenia.domain.interactors.main.history.impl.RightsCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.history.impl.RightsInteractorImpl;
import ru.taltenia.domain.interactors.main.history.impl.RightsInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.history.impl.TransactionCardInteractorImpl;
import ru.taltenia.domain.interactors.main.history.impl.TransactionCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.history.impl.TransactionsInteractorImpl;
import ru.taltenia.domain.interactors.main.history.impl.TransactionsInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.AgentInteractor;
import ru.taltenia.domain.interactors.main.home.CertificateCardInteractor;
import ru.taltenia.domain.interactors.main.home.CertificateSaleInfoShareInteractor;
import ru.taltenia.domain.interactors.main.home.ForRedeemingInteractor;
import ru.taltenia.domain.interactors.main.home.MessageInteractor;
import ru.taltenia.domain.interactors.main.home.QrInteractor;
import ru.taltenia.domain.interactors.main.home.SpentInteractor;
import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor;
import ru.taltenia.domain.interactors.main.home.impl.AgentInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.AgentInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.CertificateCardInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.CertificateCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.CertificateSaleInfoShareImpl;
import ru.taltenia.domain.interactors.main.home.impl.CertificateSaleInfoShareImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.ForRedeemingInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.ForRedeemingInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.MessageInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.MessageInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.QrInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.QrInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.SpentInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.SpentInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.home.impl.TemplateCardInteractorImpl;
import ru.taltenia.domain.interactors.main.home.impl.TemplateCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.AddressInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.AddressInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.ConfirmRedeemInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.ConfirmRedeemInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.HomeInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.HomeInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.MainInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.MainInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.NotificationInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.NotificationInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.impl.SendInteractorImpl;
import ru.taltenia.domain.interactors.main.impl.SendInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.OtherInteractor;
import ru.taltenia.domain.interactors.main.other.backup.BackupAccountInteractor;
import ru.taltenia.domain.interactors.main.other.backup.impl.BackupAccountInteractorImpl;
import ru.taltenia.domain.interactors.main.other.backup.impl.BackupAccountInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.certificate.CertificateCreateInteractor;
import ru.taltenia.domain.interactors.main.other.certificate.impl.CertificateCreateInteractorImpl;
import ru.taltenia.domain.interactors.main.other.certificate.impl.CertificateCreateInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.employee.EmployeeCardInteractor;
import ru.taltenia.domain.interactors.main.other.employee.EmployeeInteractor;
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeCardInteractorImpl;
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeInteractorImpl;
import ru.taltenia.domain.interactors.main.other.employee.impl.EmployeeInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.impl.OtherInteractorImpl;
import ru.taltenia.domain.interactors.main.other.impl.OtherInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCardInteractor;
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceCreateInteractor;
import ru.taltenia.domain.interactors.main.other.invoice.InvoicePaymentInteractor;
import ru.taltenia.domain.interactors.main.other.invoice.InvoiceSelectCertificateInteractor;
import ru.taltenia.domain.interactors.main.other.invoice.InvoicesInteractor;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCardInteractorImpl;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCreateInteractorImpl;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceCreateInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicePaymentInteractorImpl;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicePaymentInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceSelectCertificateInteractorImpl;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoiceSelectCertificateInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicesInteractorImpl;
import ru.taltenia.domain.interactors.main.other.invoice.impl.InvoicesInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.other.present.PresentInteractor;
import ru.taltenia.domain.interactors.main.other.present.impl.PresentInteractorImpl;
import ru.taltenia.domain.interactors.main.other.present.impl.PresentInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.purchase.PurchaseCardInteractor;
import ru.taltenia.domain.interactors.main.purchase.PurchaseInteractor;
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseCardInteractorImpl;
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseCardInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseInteractorImpl;
import ru.taltenia.domain.interactors.main.purchase.impl.PurchaseInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.redeeem.CertificateRedeemInteractor;
import ru.taltenia.domain.interactors.main.redeeem.Impl.CertificateRedeemInteractorImpl;
import ru.taltenia.domain.interactors.main.redeeem.Impl.CertificateRedeemInteractorImpl_Factory;
import ru.taltenia.domain.interactors.main.settings.SettingsInteractor;
import ru.taltenia.domain.interactors.main.settings.impl.SettingsInteractorImpl;
import ru.taltenia.domain.interactors.main.settings.impl.SettingsInteractorImpl_Factory;
import ru.taltenia.domain.providers.DateProvider;
import ru.taltenia.domain.repositories.AuthRepository;
import ru.taltenia.domain.repositories.BankRepository;
import ru.taltenia.domain.repositories.CertificateRepository;
import ru.taltenia.domain.repositories.ConfigRepository;
import ru.taltenia.domain.repositories.DealRepository;
import ru.taltenia.domain.repositories.DeepLinkRepository;
import ru.taltenia.domain.repositories.EmailRepository;
import ru.taltenia.domain.repositories.EmployeeRepository;
import ru.taltenia.domain.repositories.FirebaseRepository;
import ru.taltenia.domain.repositories.InvoiceRepository;
import ru.taltenia.domain.repositories.MessageRepository;
import ru.taltenia.domain.repositories.PaymentRepository;
import ru.taltenia.domain.repositories.TransactionRepository;
import ru.taltenia.domain.storage.PreferenceStorage;
import ru.taltenia.obs.dagger2.components.auth.AuthComponent;
import ru.taltenia.obs.dagger2.components.main.MainComponent;
import ru.taltenia.obs.dagger2.components.main.account.AccountComponent;
import ru.taltenia.obs.dagger2.components.main.account.bank.BankContactDataComponent;
import ru.taltenia.obs.dagger2.components.main.account.bank.BankInfoComponent;
import ru.taltenia.obs.dagger2.components.main.account.bank.BankPaymentDataComponent;
import ru.taltenia.obs.dagger2.components.main.address.AddressComponent;
import ru.taltenia.obs.dagger2.components.main.history.HistoryComponent;
import ru.taltenia.obs.dagger2.components.main.home.HomeComponent;
import ru.taltenia.obs.dagger2.components.main.notification.NotificationComponent;
import ru.taltenia.obs.dagger2.components.main.other.OtherComponent;
import ru.taltenia.obs.dagger2.components.main.other.backup.AccountBackupComponent;
import ru.taltenia.obs.dagger2.components.main.other.certificate.CertificateCreateComponent;
import ru.taltenia.obs.dagger2.components.main.other.employee.EmployeeComponent;
import ru.taltenia.obs.dagger2.components.main.other.invoice.InvoiceComponent;
import ru.taltenia.obs.dagger2.components.main.other.present.PresentComponent;
import ru.taltenia.obs.dagger2.components.main.other.restore.RestoreAccountComponent;
import ru.taltenia.obs.dagger2.components.main.purchase.PurchaseComponent;
import ru.taltenia.obs.dagger2.components.main.redeem.RedeemComponent;
import ru.taltenia.obs.dagger2.components.main.send.SendComponent;
import ru.taltenia.obs.dagger2.components.main.settings.SettingsComponent;
import ru.taltenia.obs.dagger2.modules.DatabaseModule;
import ru.taltenia.obs.dagger2.modules.DatabaseModule_ProvideAppDatabaseFactory;
import ru.taltenia.obs.dagger2.modules.DatabaseModule_ProvideBalanceDaoFactory;
import ru.taltenia.obs.dagger2.modules.DatabaseModule_ProvideMessageDaoFactory;
import ru.taltenia.obs.dagger2.modules.DatabaseModule_ProvideRightTransactionDaoFactory;
import ru.taltenia.obs.dagger2.modules.DatabaseModule_ProvideTransactionDaoFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideAuthApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideBalanceApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideBankApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideConfigApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideDealApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideEmailApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideEmployeeFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideGsonFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideInvoiceApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideMessageApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideOkHttpClientFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvidePaymentApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvidePushApiFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideRetrofitFactory;
import ru.taltenia.obs.dagger2.modules.NetworkModule_ProvideTransactionApiFactory;
import ru.taltenia.obs.dagger2.modules.app.AppModule;
import ru.taltenia.obs.dagger2.modules.app.AppModule_ProvideContextFactory;
import ru.taltenia.obs.services.PushService;
import ru.taltenia.obs.services.PushService_MembersInjector;
import ru.taltenia.obs.ui.auth.splash.SplashActivity;
import ru.taltenia.obs.ui.auth.splash.SplashActivity_MembersInjector;
import ru.taltenia.obs.ui.auth.splash.SplashPresenter;
import ru.taltenia.obs.ui.auth.splash.SplashPresenter_Factory;
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity;
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity_MembersInjector;
import ru.taltenia.obs.ui.auth.terms.TermsOfUsePresenter;
import ru.taltenia.obs.ui.auth.terms.TermsOfUsePresenter_Factory;
import ru.taltenia.obs.ui.main.MainActivity;
import ru.taltenia.obs.ui.main.MainActivity_MembersInjector;
import ru.taltenia.obs.ui.main.MainPresenter;
import ru.taltenia.obs.ui.main.MainPresenter_Factory;
import ru.taltenia.obs.ui.main.account.AccountFragment;
import ru.taltenia.obs.ui.main.account.AccountFragment_MembersInjector;
import ru.taltenia.obs.ui.main.account.AccountPresenter;
import ru.taltenia.obs.ui.main.account.AccountPresenter_Factory;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataActivity_MembersInjector;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataPresenter;
import ru.taltenia.obs.ui.main.account.bank.BankContactDataPresenter_Factory;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoActivity_MembersInjector;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoPresenter;
import ru.taltenia.obs.ui.main.account.bank.info.BankInfoPresenter_Factory;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataActivity_MembersInjector;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataPresenter;
import ru.taltenia.obs.ui.main.account.bank.payment.BankPaymentDataPresenter_Factory;
import ru.taltenia.obs.ui.main.address.AddressFragment;
import ru.taltenia.obs.ui.main.address.AddressFragment_MembersInjector;
import ru.taltenia.obs.ui.main.address.AddressPresenter;
import ru.taltenia.obs.ui.main.address.AddressPresenter_Factory;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog_MembersInjector;
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerPresenter_Factory;
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog;
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog_MembersInjector;
import ru.taltenia.obs.ui.main.general.quantity.QuantityPresenter_Factory;
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity;
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity_MembersInjector;
import ru.taltenia.obs.ui.main.general.scanner.ScannerPresenter;
import ru.taltenia.obs.ui.main.general.scanner.ScannerPresenter_Factory;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity_MembersInjector;
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryPresenter_Factory;
import ru.taltenia.obs.ui.main.history.HistoryFragment;
import ru.taltenia.obs.ui.main.history.HistoryFragment_MembersInjector;
import ru.taltenia.obs.ui.main.history.HistoryPresenter;
import ru.taltenia.obs.ui.main.history.HistoryPresenter_Factory;
import ru.taltenia.obs.ui.main.history.rights.RightsFragment;
import ru.taltenia.obs.ui.main.history.rights.RightsFragment_MembersInjector;
import ru.taltenia.obs.ui.main.history.rights.RightsPresenter;
import ru.taltenia.obs.ui.main.history.rights.RightsPresenter_Factory;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardPresenter;
import ru.taltenia.obs.ui.main.history.rights.card.RightsCardPresenter_Factory;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsFragment_MembersInjector;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsPresenter;
import ru.taltenia.obs.ui.main.history.transactions.TransactionsPresenter_Factory;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardPresenter;
import ru.taltenia.obs.ui.main.history.transactions.card.TransactionCardPresenter_Factory;
import ru.taltenia.obs.ui.main.home.HomeFragment;
import ru.taltenia.obs.ui.main.home.HomeFragment_MembersInjector;
import ru.taltenia.obs.ui.main.home.HomePresenter;
import ru.taltenia.obs.ui.main.home.HomePresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity;
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.CertificateCardPresenter;
import ru.taltenia.obs.ui.main.home.card.CertificateCardPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity;
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.TemplateCardPresenter;
import ru.taltenia.obs.ui.main.home.card.TemplateCardPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity;
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.agent.AgentPresenter;
import ru.taltenia.obs.ui.main.home.card.agent.AgentPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionPresenter;
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesPresenter;
import ru.taltenia.obs.ui.main.home.card.messages.MessagesPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity;
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.qr.QrPresenter;
import ru.taltenia.obs.ui.main.home.card.qr.QrPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemPresenter;
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingPresenter;
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingPresenter_Factory;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoSharePresenter;
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoSharePresenter_Factory;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingPresenter;
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingPresenter_Factory;
import ru.taltenia.obs.ui.main.home.spent.SpentActivity;
import ru.taltenia.obs.ui.main.home.spent.SpentActivity_MembersInjector;
import ru.taltenia.obs.ui.main.home.spent.SpentPresenter;
import ru.taltenia.obs.ui.main.home.spent.SpentPresenter_Factory;
import ru.taltenia.obs.ui.main.notification.NotificationsActivity;
import ru.taltenia.obs.ui.main.notification.NotificationsActivity_MembersInjector;
import ru.taltenia.obs.ui.main.notification.NotificationsPresenter;
import ru.taltenia.obs.ui.main.notification.NotificationsPresenter_Factory;
import ru.taltenia.obs.ui.main.other.OtherFragment;
import ru.taltenia.obs.ui.main.other.OtherFragment_MembersInjector;
import ru.taltenia.obs.ui.main.other.OtherPresenter;
import ru.taltenia.obs.ui.main.other.OtherPresenter_Factory;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupPresenter;
import ru.taltenia.obs.ui.main.other.backup.AccountBackupPresenter_Factory;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreatePresenter;
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreatePresenter_Factory;
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity;
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.employee.EmployeePresenter;
import ru.taltenia.obs.ui.main.other.employee.EmployeePresenter_Factory;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardPresenter;
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardPresenter_Factory;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardPresenter;
import ru.taltenia.obs.ui.main.other.invoice.card.InvoiceCardPresenter_Factory;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreateActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreatePresenter;
import ru.taltenia.obs.ui.main.other.invoice.create.InvoiceCreatePresenter_Factory;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesPresenter;
import ru.taltenia.obs.ui.main.other.invoice.list.InvoicesPresenter_Factory;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter;
import ru.taltenia.obs.ui.main.other.invoice.payment.InvoicePaymentPresenter_Factory;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificateActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificatePresenter;
import ru.taltenia.obs.ui.main.other.invoice.select.InvoiceSelectCertificatePresenter_Factory;
import ru.taltenia.obs.ui.main.other.present.PresentActivity;
import ru.taltenia.obs.ui.main.other.present.PresentActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.present.PresentPresenter;
import ru.taltenia.obs.ui.main.other.present.PresentPresenter_Factory;
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity;
import ru.taltenia.obs.ui.main.other.purchase.PurchaseActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity_MembersInjector;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupPresenter;
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupPresenter_Factory;
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment;
import ru.taltenia.obs.ui.main.purchase.PurchaseFragment_MembersInjector;
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter;
import ru.taltenia.obs.ui.main.purchase.PurchasePresenter_Factory;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardActivity_MembersInjector;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardPresenter;
import ru.taltenia.obs.ui.main.purchase.card.PurchaseCardPresenter_Factory;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity_MembersInjector;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemPresenter;
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemPresenter_Factory;
import ru.taltenia.obs.ui.main.send.SendFragment;
import ru.taltenia.obs.ui.main.send.SendFragment_MembersInjector;
import ru.taltenia.obs.ui.main.send.SendPresenter;
import ru.taltenia.obs.ui.main.send.SendPresenter_Factory;
import ru.taltenia.obs.ui.main.settings.SettingsActivity;
import ru.taltenia.obs.ui.main.settings.SettingsActivity_MembersInjector;
import ru.taltenia.obs.ui.main.settings.SettingsPresenter;
import ru.taltenia.obs.ui.main.settings.SettingsPresenter_Factory;

/**
 * Raw types are needed where initialize casts a Provider of an implementation class to a raw
 * Provider so it can be stored in a field typed by the interface; this suppresses the warnings
 * those casts would raise throughout the class and its inner classes.
 */
@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the Context returned by AppModule on the first get() is the one
   * every later consumer receives: preference storage, the database, the config and certificate
   * repositories, and several interactors and presenters.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One database object per component, opened lazily from the Context the first time any DAO, the
   * settings interactor or a backup interactor asks for it; later calls return the same object.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Each DAO provider pulls its DAO from the shared database once and caches it; this one is
   * shared by the message repository and the certificate repository, so both read and write
   * through the same DAO object.
   */
  private Provider<MessageDao> provideMessageDaoProvider;

  /**
   * Read only by the certificate repository; creating it forces the database to open if it has not
   * been opened yet.
   */
  private Provider<BalanceDao> provideBalanceDaoProvider;

  /**
   * Read only by the transaction repository, together with the rights DAO below.
   */
  private Provider<TransactionDao> provideTransactionDaoProvider;

  /**
   * Second DAO for the transaction repository; like the others it is cached after the first get().
   */
  private Provider<RightTransactionDao> provideRightTransactionDaoProvider;

  /**
   * A single Gson object for the component, shared by the error interceptor, preference storage,
   * Retrofit and many interactors and presenters, so all JSON handling here goes through one
   * configured instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() builds a new ErrorInterceptor. Its only consumer is
   * the OkHttpClient provider, which is memoized, so in practice one interceptor exists per
   * component: the client is built once and asks for one interceptor at that moment.
   */
  private Provider<ErrorInterceptor> errorInterceptorProvider;

  /**
   * Built once from NetworkModule with the error interceptor attached; Retrofit is its only
   * consumer in this graph.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Combines the OkHttp client, Gson and preference storage; all twelve API providers are derived
   * from it, so the first get() on any API builds Retrofit, the client, the interceptor, Gson, the
   * storage and the Context in one chain.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Each API provider is memoized, giving one API object per type per component; this one backs
   * the message repository.
   */
  private Provider<MessageApi> provideMessageApiProvider;

  /**
   * Shared by the config repository and the certificate repository, so both use the same ConfigApi
   * object.
   */
  private Provider<ConfigApi> provideConfigApiProvider;

  /**
   * Used only to build the certificate repository.
   */
  private Provider<BalanceApi> provideBalanceApiProvider;

  /**
   * Backs the employee repository; memoized like the other API providers.
   */
  private Provider<EmployeeApi> provideEmployeeProvider;

  /**
   * Feeds the transaction repository, whose interface is shared by every history interactor.
   */
  private Provider<TransactionApi> provideTransactionApiProvider;

  /**
   * Feeds the Firebase repository only; since PushService injection pulls that repository, a
   * service start is enough to create this API and the Retrofit chain behind it.
   */
  private Provider<PushApi> providePushApiProvider;

  /**
   * Consumed by the auth repository, which the splash, main and template card interactors depend
   * on.
   */
  private Provider<AuthApi> provideAuthApiProvider;

  /**
   * Read only by the deal repository that PurchaseComponentImpl builds; the API itself is shared
   * across all purchase components created from this graph.
   */
  private Provider<DealApi> provideDealApiProvider;

  /**
   * Read only by the payment repository inside PurchaseComponentImpl.
   */
  private Provider<PaymentApi> providePaymentApiProvider;

  /**
   * Read by the email repositories that the restore, certificate creation and backup components
   * each build for themselves; all of those repositories share this one API object.
   */
  private Provider<EmailApi> provideEmailApiProvider;

  /**
   * Read by the invoice repository that every InvoiceComponentI builds.
   */
  private Provider<InvoiceApi> provideInvoiceApiProvider;

  /**
   * Read only by the bank repository scoped to BankPaymentDataComponentImpl.
   */
  private Provider<BankApi> provideBankApiProvider;

  /**
   * Holds a memoized DateProviderImpl exposed under the DateProvider interface through a raw cast;
   * no implementation-typed field is kept because nothing needs the concrete type.
   */
  private Provider<DateProvider> provideDateProvider;

  /**
   * A bare factory: each get() would create a fresh PreferenceStorageImpl. It is kept only as the
   * delegate for the memoized provider below and is never handed to consumers directly.
   */
  private Provider<PreferenceStorageImpl> preferenceStorageImplProvider;

  /**
   * The storage every consumer receives. Example: two calls to preferenceStorageImplProvider.get()
   * give two different objects, while two calls to this provider give the same object, so settings
   * written through one consumer are seen through that same instance by all others.
   */
  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  /**
   * Unscoped delegate; like the other Impl-typed repository fields it only feeds the memoized
   * interface provider that follows it.
   */
  private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

  /**
   * Single MessageRepository for the component, shared by the main, message and notification
   * interactors.
   */
  private Provider<MessageRepository> provideMessageRepositoryProvider;

  /**
   * Unscoped delegate for the config repository singleton below.
   */
  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  /**
   * Single ConfigRepository shared by the main, account, bank, other and settings interactors.
   */
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  /**
   * Unscoped delegate for the certificate repository singleton below.
   */
  private Provider<CertificateRepositoryImpl> certificateRepositoryImplProvider;

  /**
   * The most widely shared repository: most subcomponents build at least one interactor on it, and
   * all of them receive this one instance.
   */
  private Provider<CertificateRepository> provideCertificateRepositoryProvider;

  /**
   * Unscoped delegate for the employee repository singleton below.
   */
  private Provider<EmployeeRepositoryImpl> employeeRepositoryImplProvider;

  /**
   * Shared by the main, home, template card and employee interactors.
   */
  private Provider<EmployeeRepository> provideEmployeeRepositoryProvider;

  /**
   * Unscoped delegate for the transaction repository singleton below.
   */
  private Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

  /**
   * Shared by every interactor in HistoryComponentImpl.
   */
  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  /**
   * Unscoped delegate for the auth repository singleton below.
   */
  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  /**
   * Shared by the splash, main and template card interactors.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * Wrapped straight from DeepLinkRepositoryImpl_Factory without an Impl-typed field, because
   * nothing else needs the factory separately.
   */
  private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

  /**
   * Unscoped delegate for the Firebase repository singleton below.
   */
  private Provider<FirebaseRepositoryImpl> firebaseRepositoryImplProvider;

  /**
   * Shared by PushService, the splash interactor and presenter, and the backup interactors.
   */
  private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;

  /**
   * One PushConnector per component, with no dependencies of its own; PushService, the scanner,
   * home, address and redeem presenters all receive this same object.
   */
  private Provider<PushConnector> pushConnectorProvider;

  /**
   * Private so the only path in is Builder.build, which has already checked or defaulted all three
   * modules before they get here.
   */
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam) {
    // All provider fields are filled here, before any subcomponent or injection can read them; no
    // domain objects are created yet.
    initialize(appModuleParam, databaseModuleParam, networkModuleParam);
  }

  /**
   * Each call returns an empty builder; appModule must be set on it before build().
   */
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The assignments follow dependency order: each factory keeps the provider objects passed to it,
   * so a field has to be assigned before it is used as an argument. Moving a line above the one
   * that sets one of its arguments would give that factory a null provider, and the failure would
   * only appear at its first get(). DoubleCheck defers every construction to first use, so running
   * this method is cheap.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam) {
    // Gson comes first because the interceptor, preference storage and Retrofit all take its
    // provider.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Left unscoped; the memoized client below is its only caller, so it runs once.
    this.errorInterceptorProvider = ErrorInterceptor_Factory.create(provideGsonProvider);
    // Needs the interceptor provider assigned on the line above.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, errorInterceptorProvider));
    // Context has to exist before storage (536) and the database (549), which both take it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Storage needs both Context and Gson, so it follows their assignments.
    this.preferenceStorageImplProvider = PreferenceStorageImpl_Factory.create(provideContextProvider, provideGsonProvider);
    // The raw cast lets the Impl-typed factory stand in for the PreferenceStorage binding;
    // DoubleCheck makes it one instance.
    this.providePreferenceStorageProvider = DoubleCheck.provider((Provider) preferenceStorageImplProvider);
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider, providePreferenceStorageProvider));
    // First API provider; the Firebase repository on the next line takes it.
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Built from the push API and storage; unscoped on its own.
    this.firebaseRepositoryImplProvider = FirebaseRepositoryImpl_Factory.create(providePushApiProvider, providePreferenceStorageProvider);
    // Memoizes the Firebase repository under its interface; PushService and the splash objects
    // read this field.
    this.provideFirebaseRepositoryProvider = DoubleCheck.provider((Provider) firebaseRepositoryImplProvider);
    // No arguments, so it could sit anywhere in this method.
    this.pushConnectorProvider = DoubleCheck.provider(PushConnector_Factory.create());
    // The auth API must be assigned before the auth repository at 545.
    this.provideAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Assigned here, before its first user at 545; later repositories also take this field.
    this.provideDateProvider = DoubleCheck.provider((Provider) DateProviderImpl_Factory.create());
    // The auth repository takes the auth API, storage and date provider, which are all set by now.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideAuthApiProvider, providePreferenceStorageProvider, provideDateProvider);
    // Exposes the auth repository as a singleton under the interface.
    this.provideAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // The deep link repository has no dependencies and is memoized directly.
    this.provideDeepLinkRepositoryProvider = DoubleCheck.provider((Provider) DeepLinkRepositoryImpl_Factory.create());
    // The message API must be set before the message repository at 551.
    this.provideMessageApiProvider = DoubleCheck.provider(NetworkModule_ProvideMessageApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // The database needs the Context from 535; every DAO provider below takes this field.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    // The message DAO is assigned here and reused by the certificate repository at 558.
    this.provideMessageDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMessageDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Four inputs: network API, date provider, storage and the local DAO.
    this.messageRepositoryImplProvider = MessageRepositoryImpl_Factory.create(provideMessageApiProvider, provideDateProvider, providePreferenceStorageProvider, provideMessageDaoProvider);
    // Memoizes the message repository under its interface.
    this.provideMessageRepositoryProvider = DoubleCheck.provider((Provider) messageRepositoryImplProvider);
    // Shared by the config repository (554) and the certificate repository (558), so both get one
    // ConfigApi.
    this.provideConfigApiProvider = DoubleCheck.provider(NetworkModule_ProvideConfigApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // The config repository takes Context, the config API and storage.
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(provideContextProvider, provideConfigApiProvider, providePreferenceStorageProvider);
    // Memoizes the config repository under its interface.
    this.provideConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    // Both the balance API and the balance DAO are assigned just before the certificate repository
    // that takes them.
    this.provideBalanceApiProvider = DoubleCheck.provider(NetworkModule_ProvideBalanceApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Balance DAO, drawn from the shared database.
    this.provideBalanceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBalanceDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Seven inputs, including both the balance and message DAOs and two APIs; every one of them
    // must already be assigned, which is why this line comes after 550, 553, 556 and 557.
    this.certificateRepositoryImplProvider = CertificateRepositoryImpl_Factory.create(provideContextProvider, provideConfigApiProvider, provideBalanceApiProvider, provideBalanceDaoProvider, provideMessageDaoProvider, providePreferenceStorageProvider, provideDateProvider);
    // The certificate repository singleton that most subcomponents build on.
    this.provideCertificateRepositoryProvider = DoubleCheck.provider((Provider) certificateRepositoryImplProvider);
    // The employee API, built from Retrofit.
    this.provideEmployeeProvider = DoubleCheck.provider(NetworkModule_ProvideEmployeeFactory.create(networkModuleParam, provideRetrofitProvider));
    // The employee repository takes the employee API and storage.
    this.employeeRepositoryImplProvider = EmployeeRepositoryImpl_Factory.create(provideEmployeeProvider, providePreferenceStorageProvider);
    // Memoizes the employee repository under its interface.
    this.provideEmployeeRepositoryProvider = DoubleCheck.provider((Provider) employeeRepositoryImplProvider);
    // The transaction API and both transaction DAOs are set before the repository at 566.
    this.provideTransactionApiProvider = DoubleCheck.provider(NetworkModule_ProvideTransactionApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Transaction DAO, drawn from the shared database.
    this.provideTransactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTransactionDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Rights DAO, drawn from the shared database.
    this.provideRightTransactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRightTransactionDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // The transaction repository takes the API, two DAOs, the date provider and storage.
    this.transactionRepositoryImplProvider = TransactionRepositoryImpl_Factory.create(provideTransactionApiProvider, provideTransactionDaoProvider, provideRightTransactionDaoProvider, provideDateProvider, providePreferenceStorageProvider);
    // Memoizes the transaction repository under its interface.
    this.provideTransactionRepositoryProvider = DoubleCheck.provider((Provider) transactionRepositoryImplProvider);
    // This API and the four below have no repository at this level; the purchase, invoice,
    // email-based and bank subcomponents read these fields through the outer instance when they
    // are built.
    this.provideDealApiProvider = DoubleCheck.provider(NetworkModule_ProvideDealApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.providePaymentApiProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideEmailApiProvider = DoubleCheck.provider(NetworkModule_ProvideEmailApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideInvoiceApiProvider = DoubleCheck.provider(NetworkModule_ProvideInvoiceApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideBankApiProvider = DoubleCheck.provider(NetworkModule_ProvideBankApiFactory.create(networkModuleParam, provideRetrofitProvider));
  }

  /**
   * Each call gives a new stateless builder; every build() on it yields a separate
   * AuthComponentImpl with its own scoped interactors, while all of them share this component's
   * singletons.
   */
  @Override
  public AuthComponent.Builder authBuilder() {
    // The builder is an inner class, so the component it builds keeps a reference to this
    // DaggerAppComponent and reads its providers.
    return new AuthComponentBuilder();
  }

  /**
   * Like authBuilder, each built MainComponentImpl has its own main, confirm-redeem and nested
   * screen scopes on top of the shared singletons.
   */
  @Override
  public MainComponent.Builder mainBuilder() {
    return new MainComponentBuilder();
  }

  /**
   * The public entry point delegates to the private helper, which returns the instance so the same
   * helper could be chained.
   */
  @Override
  public void inject(PushService service) {
    injectPushService(service);
  }

  /**
   * Unlike the screen injections, this calls get() at once and stores the objects on the service.
   * The first call therefore creates the Firebase repository, and with it the push API, Retrofit,
   * OkHttpClient, the interceptor, Gson, storage and Context. It also creates the shared
   * PushConnector. Later injections receive those same instances.
   */
  private PushService injectPushService(PushService instance) {
    // The memoized provider means a restarted service receives the repository it had before, not a
    // new one.
    PushService_MembersInjector.injectFirebaseRepository(instance, provideFirebaseRepositoryProvider.get());
    // The same connector object the scanner, home, address and redeem presenters receive.
    PushService_MembersInjector.injectConnector(instance, pushConnectorProvider.get());
    return instance;
  }

  /**
   * Collects the three modules; only AppModule is required, and the other two fall back to
   * no-argument instances in build().
   */
  public static final class Builder {
    /**
     * Set only through appModule(); build() refuses to run while this is null.
     */
    private AppModule appModule;

    /**
     * Stays null unless databaseModule() is called; build() then creates a default instance.
     */
    private DatabaseModule databaseModule;

    /**
     * Stays null unless networkModule() is called; build() then creates a default instance.
     */
    private NetworkModule networkModule;

    /**
     * Private so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
     * AppModule is caught at this call rather than inside a factory later.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The same null check applies; passing a module here replaces the default that build() would
     * otherwise create.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Passing a module here replaces the default that build() would otherwise create; a null
     * argument throws at once.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Example: builder().appModule(m).build() gives a component over m, a new DatabaseModule and a
     * new NetworkModule. builder().build() without appModule throws IllegalStateException from
     * checkBuilderRequirement before any provider is created. The builder can be built more than
     * once, and each call produces an independent component with its own singletons.
     */
    public AppComponent build() {
      // AppModule has no default because the Context comes from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default module is used when the caller supplied none.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // As with the database module, a no-argument instance is the fallback.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // All three modules are non-null here, which the constructor and initialize rely on.
      return new DaggerAppComponent(appModule, databaseModule, networkModule);
    }
  }

  /**
   * Takes no inputs; the component it builds gets all its dependencies from the enclosing
   * DaggerAppComponent.
   */
  private final class AuthComponentBuilder implements AuthComponent.Builder {
    @Override
    public AuthComponent build() {
      // A new instance on every call, so the interactor scopes are not shared between auth
      // components.
      return new AuthComponentImpl();
    }
  }

  /**
   * Stateless; each build() returns a fresh MainComponentImpl bound to the same outer singletons.
   */
  private final class MainComponentBuilder implements MainComponent.Builder {
    @Override
    public MainComponent build() {
      // Building runs MainComponentImpl.initialize at once, so its outer provider fields must
      // already be set, which the outer constructor guarantees.
      return new MainComponentImpl();
    }
  }

  /**
   * Covers the splash and terms-of-use screens. As an inner class it reads the outer providers for
   * auth, Firebase, deep links, storage, Gson and Context, and adds interactors memoized per
   * instance of this class and presenters that are not memoized.
   */
  private final class AuthComponentImpl implements AuthComponent {
    /**
     * Unscoped delegate for the splash interactor.
     */
    private Provider<SplashInteractorImpl> splashInteractorImplProvider;

    /**
     * One SplashInteractor per AuthComponentImpl, shared by every SplashPresenter this component
     * creates.
     */
    private Provider<SplashInteractor> provideSplashInteractorProvider;

    /**
     * Unscoped delegate for the terms interactor.
     */
    private Provider<TermsOfUseInteractorImpl> termsOfUseInteractorImplProvider;

    /**
     * One TermsOfUseInteractor per AuthComponentImpl.
     */
    private Provider<TermsOfUseInteractor> provideTermsOfUseInteractorProvider;

    /**
     * A bare factory: every get() returns a new SplashPresenter.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * A bare factory: every get() returns a new TermsOfUsePresenter.
     */
    private Provider<TermsOfUsePresenter> termsOfUsePresenterProvider;

    /**
     * Fields must be filled before any inject call, so the constructor runs initialize itself.
     */
    private AuthComponentImpl() {

      initialize();
    }

    /**
     * Each interactor is set up before the presenter that takes it; the outer fields are read
     * through the enclosing instance and are already non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Draws on five outer singletons: auth, Firebase and deep link repositories, storage and
      // Gson.
      this.splashInteractorImplProvider = SplashInteractorImpl_Factory.create(provideAuthRepositoryProvider, provideFirebaseRepositoryProvider, provideDeepLinkRepositoryProvider, providePreferenceStorageProvider, provideGsonProvider);
      // Memoization here scopes the splash interactor to this component instance, not to the app.
      this.provideSplashInteractorProvider = DoubleCheck.provider((Provider) splashInteractorImplProvider);
      // Besides its interactor, the splash presenter takes the Firebase repository and Context
      // straight from the outer graph.
      this.splashPresenterProvider = SplashPresenter_Factory.create(provideSplashInteractorProvider, provideFirebaseRepositoryProvider, provideContextProvider);
      // The terms interactor needs only preference storage.
      this.termsOfUseInteractorImplProvider = TermsOfUseInteractorImpl_Factory.create(providePreferenceStorageProvider);
      // Memoizes the terms interactor for this component.
      this.provideTermsOfUseInteractorProvider = DoubleCheck.provider((Provider) termsOfUseInteractorImplProvider);
      // The terms presenter takes only its interactor.
      this.termsOfUsePresenterProvider = TermsOfUsePresenter_Factory.create(provideTermsOfUseInteractorProvider);
    }

    /**
     * Delegates to the private helper that sets the presenter provider.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Delegates to the private helper that sets the presenter provider.
     */
    @Override
    public void inject(TermsOfUseActivity activity) {
      injectTermsOfUseActivity(activity);
    }

    /**
     * The activity receives the provider itself, not a presenter. Each get() it makes builds a new
     * SplashPresenter, while the interactor inside those presenters is the single one memoized at
     * 668.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectProvider(instance, splashPresenterProvider);
      return instance;
    }

    /**
     * As with the splash screen, a provider is set, so the activity decides when the presenter is
     * created.
     */
    private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
      TermsOfUseActivity_MembersInjector.injectProvider(instance, termsOfUsePresenterProvider);
      return instance;
    }
  }

  /**
   * Holds the main, scanner and confirm-redeem wiring and creates every nested screen component.
   * Those are inner classes of this one, so they can read both its fields and the outer
   * DaggerAppComponent fields.
   */
  private final class MainComponentImpl implements MainComponent {
    /**
     * Unscoped delegate for the main interactor.
     */
    private Provider<MainInteractorImpl> mainInteractorImplProvider;

    /**
     * One MainInteractor per MainComponentImpl.
     */
    private Provider<MainInteractor> provideMainInteractorProvider;

    /**
     * A bare factory; each get() returns a new MainPresenter.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * A bare factory built directly on outer singletons, without an interactor.
     */
    private Provider<ScannerPresenter> scannerPresenterProvider;

    /**
     * Unscoped delegate for the confirm-redeem interactor.
     */
    private Provider<ConfirmRedeemInteractorImpl> confirmRedeemInteractorImplProvider;

    /**
     * One ConfirmRedeemInteractor per MainComponentImpl.
     */
    private Provider<ConfirmRedeemInteractor> provideConfirmRedeemInteractorProvider;

    /**
     * A bare factory; each get() returns a new ConfirmRedeemPresenter.
     */
    private Provider<ConfirmRedeemPresenter> confirmRedeemPresenterProvider;

    /**
     * Runs initialize so the three presenter providers exist before any inject call or nested
     * builder use.
     */
    private MainComponentImpl() {

      initialize();
    }

    /**
     * Only the main, scanner and confirm-redeem providers live here; the nested components each
     * set up their own in their constructors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Gathers five outer repositories: message, config, certificate, auth and employee.
      this.mainInteractorImplProvider = MainInteractorImpl_Factory.create(provideMessageRepositoryProvider, provideConfigRepositoryProvider, provideCertificateRepositoryProvider, provideAuthRepositoryProvider, provideEmployeeRepositoryProvider);
      // Scopes the main interactor to this MainComponentImpl.
      this.provideMainInteractorProvider = DoubleCheck.provider((Provider) mainInteractorImplProvider);
      // The main presenter takes only its interactor.
      this.mainPresenterProvider = MainPresenter_Factory.create(provideMainInteractorProvider);
      // The scanner presenter reads storage, Gson and the shared PushConnector directly, so any
      // other holder of that connector deals with the same object the scanner uses.
      this.scannerPresenterProvider = ScannerPresenter_Factory.create(providePreferenceStorageProvider, provideGsonProvider, pushConnectorProvider);
      // Needs only the certificate repository.
      this.confirmRedeemInteractorImplProvider = ConfirmRedeemInteractorImpl_Factory.create(provideCertificateRepositoryProvider);
      // Scopes the confirm-redeem interactor to this MainComponentImpl.
      this.provideConfirmRedeemInteractorProvider = DoubleCheck.provider((Provider) confirmRedeemInteractorImplProvider);
      // The confirm-redeem presenter takes only its interactor.
      this.confirmRedeemPresenterProvider = ConfirmRedeemPresenter_Factory.create(provideConfirmRedeemInteractorProvider);
    }

    /**
     * Each call returns a new builder; each SendComponentImpl built from it has its own
     * SendInteractor.
     */
    @Override
    public SendComponent.Builder sendBuilder() {
      return new SendComponentBuilder();
    }

    /**
     * A HomeComponentImpl built from this holds nine interactors scoped to itself.
     */
    @Override
    public HomeComponent.Builder homeBuilder() {
      return new HomeComponentBuilder();
    }

    /**
     * Each HistoryComponentImpl built from this gets its own five interactors over the one
     * transaction repository.
     */
    @Override
    public HistoryComponent.Builder historyBuilder() {
      return new HistoryComponentBuilder();
    }

    /**
     * Returns a builder for the address screen's component.
     */
    @Override
    public AddressComponent.Builder addressBuilder() {
      return new AddressComponentBuilder();
    }

    /**
     * Each PurchaseComponentImpl built from this also creates its own deal and payment
     * repositories.
     */
    @Override
    public PurchaseComponent.Builder purchaseBuilder() {
      return new PurchaseComponentBuilder();
    }

    /**
     * An AccountComponentImpl can in turn create restore, certificate-create, backup, invoice and
     * present components.
     */
    @Override
    public AccountComponent.Builder accountBuilder() {
      return new AccountComponentBuilder();
    }

    /**
     * Returns a builder for the bank contact data component.
     */
    @Override
    public BankContactDataComponent.Builder bankContactBuilder() {
      return new BankContactDataComponentBuilder();
    }

    /**
     * Returns a builder for the bank info component.
     */
    @Override
    public BankInfoComponent.Builder bankInfoBuilder() {
      return new BankInfoComponentBuilder();
    }

    /**
     * Each component built from this creates its own bank repository.
     */
    @Override
    public BankPaymentDataComponent.Builder bankPaymentDataBuilder() {
      return new BankPaymentDataComponentBuilder();
    }

    /**
     * An OtherComponentImpl adds an employee builder to the five nested builders that
     * AccountComponentImpl also offers.
     */
    @Override
    public OtherComponent.Builder otherBuilder() {
      return new OtherComponentBuilder();
    }

    /**
     * Returns a builder for the settings component.
     */
    @Override
    public SettingsComponent.Builder settingsBuilder() {
      return new SettingsComponentBuilder();
    }

    /**
     * Returns a builder for the notifications component.
     */
    @Override
    public NotificationComponent.Builder notificationBuilder() {
      return new NotificationComponentBuilder();
    }

    /**
     * Returns a builder for the certificate redeem component.
     */
    @Override
    public RedeemComponent.Builder redeemBuilder() {
      return new RedeemComponentBuilder();
    }

    /**
     * Delegates to the private helper that sets the main presenter provider.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Delegates to the private helper for the nominal picker dialog.
     */
    @Override
    public void inject(NominalPickerDialog dialog) {
      injectNominalPickerDialog(dialog);
    }

    /**
     * Delegates to the private helper for the quantity dialog.
     */
    @Override
    public void inject(QuantityDialog dialog) {
      injectQuantityDialog(dialog);
    }

    /**
     * Delegates to the private helper for the scanner activity.
     */
    @Override
    public void inject(ScannerActivity activity) {
      injectScannerActivity(activity);
    }

    /**
     * Delegates to the private helper for the gallery scanner activity.
     */
    @Override
    public void inject(ScannerFromGalleryActivity activity) {
      injectScannerFromGalleryActivity(activity);
    }

    /**
     * Delegates to the private helper for the confirm-redeem activity.
     */
    @Override
    public void inject(ConfirmRedeemActivity activity) {
      injectConfirmRedeemActivity(activity);
    }

    /**
     * Hands the activity a provider; every get() on it builds a new MainPresenter around the one
     * scoped MainInteractor.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectProvider(instance, mainPresenterProvider);
      return instance;
    }

    /**
     * No field holds this provider: create() is called on each injection, so every dialog gets its
     * own factory. Its presenter takes nothing from the graph, which is why no field or scope is
     * needed.
     */
    private NominalPickerDialog injectNominalPickerDialog(NominalPickerDialog instance) {
      NominalPickerDialog_MembersInjector.injectProvider(instance, NominalPickerPresenter_Factory.create());
      return instance;
    }

    /**
     * Follows the nominal picker's pattern: a fresh dependency-free factory per injected dialog.
     */
    private QuantityDialog injectQuantityDialog(QuantityDialog instance) {
      QuantityDialog_MembersInjector.injectProvider(instance, QuantityPresenter_Factory.create());
      return instance;
    }

    /**
     * Uses the stored scanner presenter provider, so all scanner activities injected from this
     * component draw presenters from one factory.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      ScannerActivity_MembersInjector.injectProvider(instance, scannerPresenterProvider);
      return instance;
    }

    /**
     * Like the dialogs, the gallery scanner's presenter needs nothing from the graph, so a new
     * factory is created per injection.
     */
    private ScannerFromGalleryActivity injectScannerFromGalleryActivity(
        ScannerFromGalleryActivity instance) {
      ScannerFromGalleryActivity_MembersInjector.injectProvider(instance, ScannerFromGalleryPresenter_Factory.create());
      return instance;
    }

    /**
     * Hands the activity a provider built on the confirm-redeem interactor scoped to this
     * component.
     */
    private ConfirmRedeemActivity injectConfirmRedeemActivity(ConfirmRedeemActivity instance) {
      ConfirmRedeemActivity_MembersInjector.injectProvider(instance, confirmRedeemPresenterProvider);
      return instance;
    }

    /**
     * Stateless; all dependencies come from the enclosing components.
     */
    private final class SendComponentBuilder implements SendComponent.Builder {
      @Override
      public SendComponent build() {
        return new SendComponentImpl();
      }
    }

    /**
     * Stateless builder for the home screen group's component.
     */
    private final class HomeComponentBuilder implements HomeComponent.Builder {
      @Override
      public HomeComponent build() {
        return new HomeComponentImpl();
      }
    }

    /**
     * Stateless builder for the history screen group's component.
     */
    private final class HistoryComponentBuilder implements HistoryComponent.Builder {
      @Override
      public HistoryComponent build() {
        return new HistoryComponentImpl();
      }
    }

    /**
     * Stateless builder for the address screen's component.
     */
    private final class AddressComponentBuilder implements AddressComponent.Builder {
      @Override
      public AddressComponent build() {
        return new AddressComponentImpl();
      }
    }

    /**
     * Stateless builder for the purchase screens' component.
     */
    private final class PurchaseComponentBuilder implements PurchaseComponent.Builder {
      @Override
      public PurchaseComponent build() {
        return new PurchaseComponentImpl();
      }
    }

    /**
     * Stateless builder for the account screen's component.
     */
    private final class AccountComponentBuilder implements AccountComponent.Builder {
      @Override
      public AccountComponent build() {
        return new AccountComponentImpl();
      }
    }

    /**
     * Stateless builder for the bank contact data component.
     */
    private final class BankContactDataComponentBuilder implements BankContactDataComponent.Builder {
      @Override
      public BankContactDataComponent build() {
        return new BankContactDataComponentImpl();
      }
    }

    /**
     * Stateless builder for the bank info component.
     */
    private final class BankInfoComponentBuilder implements BankInfoComponent.Builder {
      @Override
      public BankInfoComponent build() {
        return new BankInfoComponentImpl();
      }
    }

    /**
     * Stateless builder for the bank payment data component.
     */
    private final class BankPaymentDataComponentBuilder implements BankPaymentDataComponent.Builder {
      @Override
      public BankPaymentDataComponent build() {
        return new BankPaymentDataComponentImpl();
      }
    }

    /**
     * Stateless builder for the other-screen component.
     */
    private final class OtherComponentBuilder implements OtherComponent.Builder {
      @Override
      public OtherComponent build() {
        return new OtherComponentImpl();
      }
    }

    /**
     * Stateless builder for the settings component.
     */
    private final class SettingsComponentBuilder implements SettingsComponent.Builder {
      @Override
      public SettingsComponent build() {
        return new SettingsComponentImpl();
      }
    }

    /**
     * Stateless builder for the notifications component.
     */
    private final class NotificationComponentBuilder implements NotificationComponent.Builder {
      @Override
      public NotificationComponent build() {
        return new NotificationComponentImpl();
      }
    }

    /**
     * Stateless builder for the certificate redeem component.
     */
    private final class RedeemComponentBuilder implements RedeemComponent.Builder {
      @Override
      public RedeemComponent build() {
        return new RedeemComponentImpl();
      }
    }

    /**
     * Wires the send fragment: one memoized interactor over the certificate repository, storage
     * and date provider, plus an unscoped presenter factory.
     */
    private final class SendComponentImpl implements SendComponent {
      /**
       * Unscoped delegate for the send interactor.
       */
      private Provider<SendInteractorImpl> sendInteractorImplProvider;

      /**
       * One SendInteractor per SendComponentImpl.
       */
      private Provider<SendInteractor> provideSendInteractorProvider;

      /**
       * A bare factory; each get() returns a new SendPresenter.
       */
      private Provider<SendPresenter> sendPresenterProvider;

      /**
       * Fills the providers at once, so inject can run right after build().
       */
      private SendComponentImpl() {

        initialize();
      }

      /**
       * The interactor provider is set up before the presenter factory that takes it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // All three arguments are outer singletons, so two send components share the repository,
        // storage and date provider but not the interactor.
        this.sendInteractorImplProvider = SendInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider);
        // Scopes the send interactor to this component.
        this.provideSendInteractorProvider = DoubleCheck.provider((Provider) sendInteractorImplProvider);
        // The send presenter takes only its interactor.
        this.sendPresenterProvider = SendPresenter_Factory.create(provideSendInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(SendFragment fragment) {
        injectSendFragment(fragment);
      }

      /**
       * The fragment gets the provider and creates presenters through it when it chooses.
       */
      private SendFragment injectSendFragment(SendFragment instance) {
        SendFragment_MembersInjector.injectProvider(instance, sendPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the home fragment and ten activities around it. Nine interactors are memoized per
     * instance, most of them over the certificate repository. The edit-description presenter
     * reuses the template card interactor, and the reporting presenter uses no interactor.
     */
    private final class HomeComponentImpl implements HomeComponent {
      /**
       * Unscoped delegate for the home interactor.
       */
      private Provider<HomeInteractorImpl> homeInteractorImplProvider;

      /**
       * One HomeInteractor per HomeComponentImpl.
       */
      private Provider<HomeInteractor> provideHomeInteractorProvider;

      /**
       * A bare factory; each get() returns a new HomePresenter.
       */
      private Provider<HomePresenter> homePresenterProvider;

      /**
       * Unscoped delegate for the spent interactor.
       */
      private Provider<SpentInteractorImpl> spentInteractorImplProvider;

      /**
       * One SpentInteractor per HomeComponentImpl.
       */
      private Provider<SpentInteractor> provideSpentInteractorProvider;

      /**
       * A bare factory; each get() returns a new SpentPresenter.
       */
      private Provider<SpentPresenter> spentPresenterProvider;

      /**
       * Unscoped delegate for the for-redeeming interactor.
       */
      private Provider<ForRedeemingInteractorImpl> forRedeemingInteractorImplProvider;

      /**
       * One ForRedeemingInteractor per HomeComponentImpl.
       */
      private Provider<ForRedeemingInteractor> provideForRedeemingInteractorProvider;

      /**
       * A bare factory; each get() returns a new ForRedeemingPresenter.
       */
      private Provider<ForRedeemingPresenter> forRedeemingPresenterProvider;

      /**
       * Unscoped delegate for the certificate card interactor.
       */
      private Provider<CertificateCardInteractorImpl> certificateCardInteractorImplProvider;

      /**
       * One CertificateCardInteractor per HomeComponentImpl.
       */
      private Provider<CertificateCardInteractor> provideCertificateCardInteractorProvider;

      /**
       * A bare factory; each get() returns a new CertificateCardPresenter.
       */
      private Provider<CertificateCardPresenter> certificateCardPresenterProvider;

      /**
       * Unscoped delegate for the template card interactor.
       */
      private Provider<TemplateCardInteractorImpl> templateCardInteractorImplProvider;

      /**
       * Read by two presenter factories, the template card one and the edit description one.
       */
      private Provider<TemplateCardInteractor> provideTemplateCardInteractorProvider;

      /**
       * A bare factory; each get() returns a new TemplateCardPresenter.
       */
      private Provider<TemplateCardPresenter> templateCardPresenterProvider;

      /**
       * Has no interactor of its own; see the assignment at 1055.
       */
      private Provider<EditDescriptionPresenter> editDescriptionPresenterProvider;

      /**
       * Unscoped delegate for the sale info share interactor.
       */
      private Provider<CertificateSaleInfoShareImpl> certificateSaleInfoShareImplProvider;

      /**
       * One CertificateSaleInfoShareInteractor per HomeComponentImpl.
       */
      private Provider<CertificateSaleInfoShareInteractor> provideCertificateSaleInfoShareInteractorProvider;

      /**
       * A bare factory; each get() returns a new CertificateSaleInfoSharePresenter.
       */
      private Provider<CertificateSaleInfoSharePresenter> certificateSaleInfoSharePresenterProvider;

      /**
       * Built on Context and storage only, without an interactor.
       */
      private Provider<ReportingPresenter> reportingPresenterProvider;

      /**
       * Unscoped delegate for the QR interactor.
       */
      private Provider<QrInteractorImpl> qrInteractorImplProvider;

      /**
       * One QrInteractor per HomeComponentImpl.
       */
      private Provider<QrInteractor> provideQrInteractorProvider;

      /**
       * A bare factory; each get() returns a new QrPresenter.
       */
      private Provider<QrPresenter> qrPresenterProvider;

      /**
       * Unscoped delegate for the agent interactor.
       */
      private Provider<AgentInteractorImpl> agentInteractorImplProvider;

      /**
       * One AgentInteractor per HomeComponentImpl.
       */
      private Provider<AgentInteractor> provideAgentInteractorProvider;

      /**
       * A bare factory; each get() returns a new AgentPresenter.
       */
      private Provider<AgentPresenter> agentPresenterProvider;

      /**
       * Unscoped delegate for the message interactor.
       */
      private Provider<MessageInteractorImpl> messageInteractorImplProvider;

      /**
       * One MessageInteractor per HomeComponentImpl.
       */
      private Provider<MessageInteractor> provideMessageInteractorProvider;

      /**
       * A bare factory; each get() returns a new MessagesPresenter.
       */
      private Provider<MessagesPresenter> messagesPresenterProvider;

      /**
       * Runs initialize so every provider exists before the first inject call.
       */
      private HomeComponentImpl() {

        initialize();
      }

      /**
       * Each interactor, its memoized wrapper and its presenter are set up as a triple; only the
       * edit description presenter reads a provider from another triple, the template card one,
       * which is already set by then.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The home interactor takes the certificate, deep link and employee repositories.
        this.homeInteractorImplProvider = HomeInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideDeepLinkRepositoryProvider, provideEmployeeRepositoryProvider);
        // Scopes the home interactor to this component.
        this.provideHomeInteractorProvider = DoubleCheck.provider((Provider) homeInteractorImplProvider);
        // Besides its interactor, the home presenter takes the shared PushConnector and storage.
        this.homePresenterProvider = HomePresenter_Factory.create(provideHomeInteractorProvider, pushConnectorProvider, providePreferenceStorageProvider);
        // The spent interactor needs only the certificate repository.
        this.spentInteractorImplProvider = SpentInteractorImpl_Factory.create(provideCertificateRepositoryProvider);
        // Scopes the spent interactor to this component.
        this.provideSpentInteractorProvider = DoubleCheck.provider((Provider) spentInteractorImplProvider);
        // The spent presenter also reads storage directly.
        this.spentPresenterProvider = SpentPresenter_Factory.create(provideSpentInteractorProvider, providePreferenceStorageProvider);
        // The for-redeeming interactor needs only the certificate repository.
        this.forRedeemingInteractorImplProvider = ForRedeemingInteractorImpl_Factory.create(provideCertificateRepositoryProvider);
        // Scopes the for-redeeming interactor to this component.
        this.provideForRedeemingInteractorProvider = DoubleCheck.provider((Provider) forRedeemingInteractorImplProvider);
        // The for-redeeming presenter also reads storage directly.
        this.forRedeemingPresenterProvider = ForRedeemingPresenter_Factory.create(provideForRedeemingInteractorProvider, providePreferenceStorageProvider);
        // The certificate card interactor takes the certificate repository, storage, date provider
        // and Gson.
        this.certificateCardInteractorImplProvider = CertificateCardInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider, provideGsonProvider);
        // Scopes the certificate card interactor to this component.
        this.provideCertificateCardInteractorProvider = DoubleCheck.provider((Provider) certificateCardInteractorImplProvider);
        // The presenter takes Context and Gson besides its interactor.
        this.certificateCardPresenterProvider = CertificateCardPresenter_Factory.create(provideContextProvider, provideGsonProvider, provideCertificateCardInteractorProvider);
        // Six inputs, including the auth and employee repositories, which no other home interactor
        // takes together.
        this.templateCardInteractorImplProvider = TemplateCardInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider, provideAuthRepositoryProvider, provideEmployeeRepositoryProvider, provideGsonProvider);
        // Memoized so that the two presenters using it, at 1054 and 1055, share one instance.
        this.provideTemplateCardInteractorProvider = DoubleCheck.provider((Provider) templateCardInteractorImplProvider);
        // The template card presenter takes Context, Gson, the template card interactor and
        // storage.
        this.templateCardPresenterProvider = TemplateCardPresenter_Factory.create(provideContextProvider, provideGsonProvider, provideTemplateCardInteractorProvider, providePreferenceStorageProvider);
        // Takes the same four providers as the template card presenter, so within one
        // HomeComponentImpl both screens work through the same TemplateCardInteractor object.
        this.editDescriptionPresenterProvider = EditDescriptionPresenter_Factory.create(provideContextProvider, provideGsonProvider, provideTemplateCardInteractorProvider, providePreferenceStorageProvider);
        // Same four inputs as the certificate card interactor at 1049.
        this.certificateSaleInfoShareImplProvider = CertificateSaleInfoShareImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider, provideGsonProvider);
        // Scopes the sale info share interactor to this component.
        this.provideCertificateSaleInfoShareInteractorProvider = DoubleCheck.provider((Provider) certificateSaleInfoShareImplProvider);
        // The presenter takes Context and Gson besides its interactor.
        this.certificateSaleInfoSharePresenterProvider = CertificateSaleInfoSharePresenter_Factory.create(provideContextProvider, provideGsonProvider, provideCertificateSaleInfoShareInteractorProvider);
        // Needs only Context and storage.
        this.reportingPresenterProvider = ReportingPresenter_Factory.create(provideContextProvider, providePreferenceStorageProvider);
        // The QR interactor depends on Gson alone.
        this.qrInteractorImplProvider = QrInteractorImpl_Factory.create(provideGsonProvider);
        // Scopes the QR interactor to this component.
        this.provideQrInteractorProvider = DoubleCheck.provider((Provider) qrInteractorImplProvider);
        // The QR presenter takes only its interactor.
        this.qrPresenterProvider = QrPresenter_Factory.create(provideQrInteractorProvider);
        // The agent interactor takes the certificate repository, storage and date provider.
        this.agentInteractorImplProvider = AgentInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider);
        // Scopes the agent interactor to this component.
        this.provideAgentInteractorProvider = DoubleCheck.provider((Provider) agentInteractorImplProvider);
        // The agent presenter takes only its interactor.
        this.agentPresenterProvider = AgentPresenter_Factory.create(provideAgentInteractorProvider);
        // Combines the certificate and message repositories.
        this.messageInteractorImplProvider = MessageInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideMessageRepositoryProvider);
        // Scopes the message interactor to this component.
        this.provideMessageInteractorProvider = DoubleCheck.provider((Provider) messageInteractorImplProvider);
        // The messages presenter takes only its interactor.
        this.messagesPresenterProvider = MessagesPresenter_Factory.create(provideMessageInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(ForRedeemingActivity activity) {
        injectForRedeemingActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(SpentActivity activity) {
        injectSpentActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(CertificateCardActivity activity) {
        injectCertificateCardActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(TemplateCardActivity activity) {
        injectTemplateCardActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(EditDescriptionActivity activity) {
        injectEditDescriptionActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(CertificateSaleInfoShareActivity activity) {
        injectCertificateSaleInfoShareActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(ReportingActivity activity) {
        injectReportingActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(QrActivity activity) {
        injectQrActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(AgentActivity activity) {
        injectAgentActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(MessagesActivity activity) {
        injectMessagesActivity(activity);
      }

      /**
       * A new ForRedeemingPresenter per get(), each around the component's one for-redeeming
       * interactor.
       */
      private ForRedeemingActivity injectForRedeemingActivity(ForRedeemingActivity instance) {
        ForRedeemingActivity_MembersInjector.injectProvider(instance, forRedeemingPresenterProvider);
        return instance;
      }

      /**
       * A new SpentPresenter per get(), each around the component's one spent interactor.
       */
      private SpentActivity injectSpentActivity(SpentActivity instance) {
        SpentActivity_MembersInjector.injectProvider(instance, spentPresenterProvider);
        return instance;
      }

      /**
       * A new HomePresenter per get(), each around the component's one home interactor.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectProvider(instance, homePresenterProvider);
        return instance;
      }

      /**
       * A new CertificateCardPresenter per get(), each around the component's one certificate card
       * interactor.
       */
      private CertificateCardActivity injectCertificateCardActivity(
          CertificateCardActivity instance) {
        CertificateCardActivity_MembersInjector.injectProvider(instance, certificateCardPresenterProvider);
        return instance;
      }

      /**
       * Presenters from this provider share their interactor with the edit description screen
       * injected from the same component.
       */
      private TemplateCardActivity injectTemplateCardActivity(TemplateCardActivity instance) {
        TemplateCardActivity_MembersInjector.injectProvider(instance, templateCardPresenterProvider);
        return instance;
      }

      /**
       * Different presenter class, same TemplateCardInteractor as the template card screen.
       */
      private EditDescriptionActivity injectEditDescriptionActivity(
          EditDescriptionActivity instance) {
        EditDescriptionActivity_MembersInjector.injectProvider(instance, editDescriptionPresenterProvider);
        return instance;
      }

      /**
       * A new sale info share presenter per get(), each around one scoped interactor.
       */
      private CertificateSaleInfoShareActivity injectCertificateSaleInfoShareActivity(
          CertificateSaleInfoShareActivity instance) {
        CertificateSaleInfoShareActivity_MembersInjector.injectProvider(instance, certificateSaleInfoSharePresenterProvider);
        return instance;
      }

      /**
       * A new ReportingPresenter per get(); nothing scoped to this component is involved.
       */
      private ReportingActivity injectReportingActivity(ReportingActivity instance) {
        ReportingActivity_MembersInjector.injectProvider(instance, reportingPresenterProvider);
        return instance;
      }

      /**
       * A new QrPresenter per get(), each around the component's one QR interactor.
       */
      private QrActivity injectQrActivity(QrActivity instance) {
        QrActivity_MembersInjector.injectProvider(instance, qrPresenterProvider);
        return instance;
      }

      /**
       * A new AgentPresenter per get(), each around the component's one agent interactor.
       */
      private AgentActivity injectAgentActivity(AgentActivity instance) {
        AgentActivity_MembersInjector.injectProvider(instance, agentPresenterProvider);
        return instance;
      }

      /**
       * A new MessagesPresenter per get(), each around the component's one message interactor.
       */
      private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
        MessagesActivity_MembersInjector.injectProvider(instance, messagesPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the history fragment, its transactions and rights tabs, and their two detail
     * activities. All five interactors take the shared transaction repository; the two card
     * interactors also take the certificate repository.
     */
    private final class HistoryComponentImpl implements HistoryComponent {
      /**
       * Unscoped delegate for the history interactor.
       */
      private Provider<HistoryInteractorImpl> historyInteractorImplProvider;

      /**
       * One HistoryInteractor per HistoryComponentImpl.
       */
      private Provider<HistoryInteractor> provideHistoryInteractorProvider;

      /**
       * A bare factory; each get() returns a new HistoryPresenter.
       */
      private Provider<HistoryPresenter> historyPresenterProvider;

      /**
       * Unscoped delegate for the transactions interactor.
       */
      private Provider<TransactionsInteractorImpl> transactionsInteractorImplProvider;

      /**
       * One TransactionsInteractor per HistoryComponentImpl.
       */
      private Provider<TransactionsInteractor> provideHistoryTransactionsInteractorProvider;

      /**
       * A bare factory; each get() returns a new TransactionsPresenter.
       */
      private Provider<TransactionsPresenter> transactionsPresenterProvider;

      /**
       * Unscoped delegate for the rights interactor.
       */
      private Provider<RightsInteractorImpl> rightsInteractorImplProvider;

      /**
       * One RightsInteractor per HistoryComponentImpl.
       */
      private Provider<RightsInteractor> provideHistoryRightsInteractorProvider;

      /**
       * A bare factory; each get() returns a new RightsPresenter.
       */
      private Provider<RightsPresenter> rightsPresenterProvider;

      /**
       * Unscoped delegate for the transaction card interactor.
       */
      private Provider<TransactionCardInteractorImpl> transactionCardInteractorImplProvider;

      /**
       * One TransactionCardInteractor per HistoryComponentImpl.
       */
      private Provider<TransactionCardInteractor> provideTransactionCardInteractorProvider;

      /**
       * A bare factory; each get() returns a new TransactionCardPresenter.
       */
      private Provider<TransactionCardPresenter> transactionCardPresenterProvider;

      /**
       * Unscoped delegate for the rights card interactor.
       */
      private Provider<RightsCardInteractorImpl> rightsCardInteractorImplProvider;

      /**
       * One RightsCardInteractor per HistoryComponentImpl.
       */
      private Provider<RightsCardInteractor> provideRightsCardInteractorProvider;

      /**
       * A bare factory; each get() returns a new RightsCardPresenter.
       */
      private Provider<RightsCardPresenter> rightsCardPresenterProvider;

      /**
       * Runs initialize so every provider exists before the first inject call.
       */
      private HistoryComponentImpl() {

        initialize();
      }

      /**
       * Five independent triples; none reads another's provider, so their relative order is free
       * as long as each triple keeps its own order.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The history interactor takes only the transaction repository.
        this.historyInteractorImplProvider = HistoryInteractorImpl_Factory.create(provideTransactionRepositoryProvider);
        // Scopes the history interactor to this component.
        this.provideHistoryInteractorProvider = DoubleCheck.provider((Provider) historyInteractorImplProvider);
        // The history presenter takes only its interactor.
        this.historyPresenterProvider = HistoryPresenter_Factory.create(provideHistoryInteractorProvider);
        // The transactions interactor takes the same transaction repository as the history
        // interactor.
        this.transactionsInteractorImplProvider = TransactionsInteractorImpl_Factory.create(provideTransactionRepositoryProvider);
        // Scopes the transactions interactor to this component.
        this.provideHistoryTransactionsInteractorProvider = DoubleCheck.provider((Provider) transactionsInteractorImplProvider);
        // The transactions presenter takes only its interactor.
        this.transactionsPresenterProvider = TransactionsPresenter_Factory.create(provideHistoryTransactionsInteractorProvider);
        // The rights interactor also takes just the transaction repository.
        this.rightsInteractorImplProvider = RightsInteractorImpl_Factory.create(provideTransactionRepositoryProvider);
        // Scopes the rights interactor to this component.
        this.provideHistoryRightsInteractorProvider = DoubleCheck.provider((Provider) rightsInteractorImplProvider);
        // The rights presenter takes only its interactor.
        this.rightsPresenterProvider = RightsPresenter_Factory.create(provideHistoryRightsInteractorProvider);
        // Adds the certificate repository and Gson to the transaction repository.
        this.transactionCardInteractorImplProvider = TransactionCardInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideTransactionRepositoryProvider, provideGsonProvider);
        // Scopes the transaction card interactor to this component.
        this.provideTransactionCardInteractorProvider = DoubleCheck.provider((Provider) transactionCardInteractorImplProvider);
        // The presenter takes Gson too, besides its interactor.
        this.transactionCardPresenterProvider = TransactionCardPresenter_Factory.create(provideTransactionCardInteractorProvider, provideGsonProvider);
        // Takes the certificate and transaction repositories, without Gson.
        this.rightsCardInteractorImplProvider = RightsCardInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideTransactionRepositoryProvider);
        // Scopes the rights card interactor to this component.
        this.provideRightsCardInteractorProvider = DoubleCheck.provider((Provider) rightsCardInteractorImplProvider);
        // The rights card presenter takes only its interactor.
        this.rightsCardPresenterProvider = RightsCardPresenter_Factory.create(provideRightsCardInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(TransactionsFragment fragment) {
        injectTransactionsFragment(fragment);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(RightsFragment fragment) {
        injectRightsFragment(fragment);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(TransactionCardActivity activity) {
        injectTransactionCardActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(RightsCardActivity activity) {
        injectRightsCardActivity(activity);
      }

      /**
       * A new HistoryPresenter per get(), each around the component's one history interactor.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        HistoryFragment_MembersInjector.injectProvider(instance, historyPresenterProvider);
        return instance;
      }

      /**
       * A new TransactionsPresenter per get(), each around the component's one transactions
       * interactor.
       */
      private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
        TransactionsFragment_MembersInjector.injectProvider(instance, transactionsPresenterProvider);
        return instance;
      }

      /**
       * A new RightsPresenter per get(), each around the component's one rights interactor.
       */
      private RightsFragment injectRightsFragment(RightsFragment instance) {
        RightsFragment_MembersInjector.injectProvider(instance, rightsPresenterProvider);
        return instance;
      }

      /**
       * A new TransactionCardPresenter per get(), each around the component's one transaction card
       * interactor.
       */
      private TransactionCardActivity injectTransactionCardActivity(
          TransactionCardActivity instance) {
        TransactionCardActivity_MembersInjector.injectProvider(instance, transactionCardPresenterProvider);
        return instance;
      }

      /**
       * A new RightsCardPresenter per get(), each around the component's one rights card
       * interactor.
       */
      private RightsCardActivity injectRightsCardActivity(RightsCardActivity instance) {
        RightsCardActivity_MembersInjector.injectProvider(instance, rightsCardPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the address fragment from Gson, storage and the shared PushConnector; it uses no
     * repository.
     */
    private final class AddressComponentImpl implements AddressComponent {
      /**
       * Unscoped delegate for the address interactor.
       */
      private Provider<AddressInteractorImpl> addressInteractorImplProvider;

      /**
       * Holds the memoized AddressInteractor for this component.
       */
      private Provider<AddressInteractor> provideHomeInteractorProvider;

      /**
       * A bare factory; each get() returns a new AddressPresenter.
       */
      private Provider<AddressPresenter> addressPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private AddressComponentImpl() {

        initialize();
      }

      /**
       * Sets the address interactor, its memoized wrapper and the presenter, in that order.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The address interactor takes Gson and storage.
        this.addressInteractorImplProvider = AddressInteractorImpl_Factory.create(provideGsonProvider, providePreferenceStorageProvider);
        // Scopes the address interactor to this component.
        this.provideHomeInteractorProvider = DoubleCheck.provider((Provider) addressInteractorImplProvider);
        // Besides its interactor, the presenter receives the same PushConnector used elsewhere in
        // the app component.
        this.addressPresenterProvider = AddressPresenter_Factory.create(provideHomeInteractorProvider, pushConnectorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }

      /**
       * A new AddressPresenter per get(), each around one scoped AddressInteractor.
       */
      private AddressFragment injectAddressFragment(AddressFragment instance) {
        AddressFragment_MembersInjector.injectProvider(instance, addressPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the purchase fragment and activity and the purchase card activity. Deal and payment
     * repositories are built here over the outer APIs, so each PurchaseComponentImpl owns its own
     * pair, while the certificate repository and APIs stay shared.
     */
    private final class PurchaseComponentImpl implements PurchaseComponent {
      /**
       * Unscoped delegate for the purchase interactor.
       */
      private Provider<PurchaseInteractorImpl> purchaseInteractorImplProvider;

      /**
       * One PurchaseInteractor per PurchaseComponentImpl, shared by the fragment's and the
       * activity's presenters.
       */
      private Provider<PurchaseInteractor> providePurchaseInteractorProvider;

      /**
       * A bare factory handed to two screens.
       */
      private Provider<PurchasePresenter> purchasePresenterProvider;

      /**
       * Unscoped delegate for the deal repository.
       */
      private Provider<DealRepositoryImpl> dealRepositoryImplProvider;

      /**
       * The deal repository lives at this level instead of the app level, so a new
       * PurchaseComponentImpl gets a new one.
       */
      private Provider<DealRepository> provideDealRepositoryProvider;

      /**
       * Unscoped delegate for the payment repository.
       */
      private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

      /**
       * Scoped like the deal repository: one per PurchaseComponentImpl.
       */
      private Provider<PaymentRepository> providePaymentRepositoryProvider;

      /**
       * Unscoped delegate for the purchase card interactor.
       */
      private Provider<PurchaseCardInteractorImpl> purchaseCardInteractorImplProvider;

      /**
       * One PurchaseCardInteractor per PurchaseComponentImpl.
       */
      private Provider<PurchaseCardInteractor> providePurchaseCardInteractorProvider;

      /**
       * A bare factory; each get() returns a new PurchaseCardPresenter.
       */
      private Provider<PurchaseCardPresenter> purchaseCardPresenterProvider;

      /**
       * Runs initialize so every provider exists before injection.
       */
      private PurchaseComponentImpl() {

        initialize();
      }

      /**
       * Both repositories are set before the purchase card interactor at 1357, which takes them;
       * moving 1357 above 1353 to 1356 would give it null providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The purchase interactor takes the certificate repository and storage.
        this.purchaseInteractorImplProvider = PurchaseInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider);
        // Scopes the purchase interactor to this component.
        this.providePurchaseInteractorProvider = DoubleCheck.provider((Provider) purchaseInteractorImplProvider);
        // The purchase presenter takes only its interactor.
        this.purchasePresenterProvider = PurchasePresenter_Factory.create(providePurchaseInteractorProvider);
        // The deal repository takes the deal API, date provider and storage from the outer graph.
        this.dealRepositoryImplProvider = DealRepositoryImpl_Factory.create(provideDealApiProvider, provideDateProvider, providePreferenceStorageProvider);
        // Memoizes the deal repository for this component.
        this.provideDealRepositoryProvider = DoubleCheck.provider((Provider) dealRepositoryImplProvider);
        // The payment repository takes the payment API and storage.
        this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(providePaymentApiProvider, providePreferenceStorageProvider);
        // Memoizes the payment repository for this component.
        this.providePaymentRepositoryProvider = DoubleCheck.provider((Provider) paymentRepositoryImplProvider);
        // Reads the two repositories scoped here, plus the outer certificate repository and Gson.
        this.purchaseCardInteractorImplProvider = PurchaseCardInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideDealRepositoryProvider, providePaymentRepositoryProvider, provideGsonProvider);
        // Scopes the purchase card interactor to this component.
        this.providePurchaseCardInteractorProvider = DoubleCheck.provider((Provider) purchaseCardInteractorImplProvider);
        // The presenter takes Gson too, besides its interactor.
        this.purchaseCardPresenterProvider = PurchaseCardPresenter_Factory.create(providePurchaseCardInteractorProvider, provideGsonProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(PurchaseActivity activity) {
        injectPurchaseActivity(activity);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(PurchaseCardActivity activity) {
        injectPurchaseCardActivity(activity);
      }

      /**
       * The fragment and the activity injected from one component get the same presenter factory.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        PurchaseFragment_MembersInjector.injectProvider(instance, purchasePresenterProvider);
        return instance;
      }

      /**
       * Each get() still builds a distinct PurchasePresenter, but the presenters for the fragment
       * and this activity wrap the same PurchaseInteractor when injected from one component.
       */
      private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
        PurchaseActivity_MembersInjector.injectProvider(instance, purchasePresenterProvider);
        return instance;
      }

      /**
       * A new PurchaseCardPresenter per get(), each around one scoped interactor.
       */
      private PurchaseCardActivity injectPurchaseCardActivity(PurchaseCardActivity instance) {
        PurchaseCardActivity_MembersInjector.injectProvider(instance, purchaseCardPresenterProvider);
        return instance;
      }
    }

    private final class AccountComponentImpl implements AccountComponent {
      private Provider<AccountInteractorImpl> accountInteractorImplProvider;

      /**
       * One AccountInteractor per AccountComponentImpl.
       */
      private Provider<AccountInteractor> provideAccountInteractorProvider;

      /**
       * A bare factory; each get() returns a new AccountPresenter.
       */
      private Provider<AccountPresenter> accountPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection and before any nested
       * builder is used.
       */
      private AccountComponentImpl() {

        initialize();
      }

      /**
       * A single triple: interactor, memoized wrapper, presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Takes the config and certificate repositories, storage and Context from the outer graph.
        this.accountInteractorImplProvider = AccountInteractorImpl_Factory.create(provideConfigRepositoryProvider, provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideContextProvider);
        // Scopes the account interactor to this component.
        this.provideAccountInteractorProvider = DoubleCheck.provider((Provider) accountInteractorImplProvider);
        // The account presenter takes only its interactor.
        this.accountPresenterProvider = AccountPresenter_Factory.create(provideAccountInteractorProvider);
      }

      /**
       * Returns this class's own nested builder, separate from the same-named class inside
       * OtherComponentImpl.
       */
      @Override
      public RestoreAccountComponent.Builder restoreBackupBuilder() {
        return new RestoreAccountComponentBuilder();
      }

      /**
       * Returns this class's own nested builder for certificate creation.
       */
      @Override
      public CertificateCreateComponent.Builder certificateCreateBuilder() {
        return new CertificateCreateComponentBuilder();
      }

      /**
       * Returns this class's own nested builder for account backup.
       */
      @Override
      public AccountBackupComponent.Builder accountBackupBuilder() {
        return new AccountBackupComponentBuilder();
      }

      /**
       * Returns this class's own nested builder for invoices.
       */
      @Override
      public InvoiceComponent.Builder invoiceBuilder() {
        return new InvoiceComponentBuilder();
      }

      /**
       * Returns this class's own nested builder for presents.
       */
      @Override
      public PresentComponent.Builder presentBuilder() {
        return new PresentComponentBuilder();
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * A new AccountPresenter per get(), each around the one scoped AccountInteractor.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectProvider(instance, accountPresenterProvider);
        return instance;
      }

      /**
       * Stateless; each build() creates a fresh restore component, with its own email repository
       * and backup interactor.
       */
      private final class RestoreAccountComponentBuilder implements RestoreAccountComponent.Builder {
        @Override
        public RestoreAccountComponent build() {
          return new RestoreAccountComponentI();
        }
      }

      /**
       * Stateless; each build() creates a fresh certificate creation component.
       */
      private final class CertificateCreateComponentBuilder implements CertificateCreateComponent.Builder {
        @Override
        public CertificateCreateComponent build() {
          return new CertificateCreateComponentI();
        }
      }

      /**
       * Stateless; each build() creates a fresh backup component.
       */
      private final class AccountBackupComponentBuilder implements AccountBackupComponent.Builder {
        @Override
        public AccountBackupComponent build() {
          return new AccountBackupComponentI();
        }
      }

      /**
       * Stateless; each build() creates a fresh invoice component, with its own invoice
       * repository.
       */
      private final class InvoiceComponentBuilder implements InvoiceComponent.Builder {
        @Override
        public InvoiceComponent build() {
          return new InvoiceComponentI();
        }
      }

      /**
       * Stateless; each build() creates a fresh present component.
       */
      private final class PresentComponentBuilder implements PresentComponent.Builder {
        @Override
        public PresentComponent build() {
          return new PresentComponentI();
        }
      }

      /**
       * Wires the present activity: one memoized interactor over the certificate repository,
       * storage and date provider.
       */
      private final class PresentComponentI implements PresentComponent {
        /**
         * Unscoped delegate for the present interactor.
         */
        private Provider<PresentInteractorImpl> presentInteractorImplProvider;

        /**
         * One PresentInteractor per PresentComponentI.
         */
        private Provider<PresentInteractor> providePresentInteractorProvider;

        /**
         * A bare factory; each get() returns a new PresentPresenter.
         */
        private Provider<PresentPresenter> presentPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private PresentComponentI() {

          initialize();
        }

        /**
         * Sets the interactor, its memoized wrapper and the presenter, in that order.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // All three arguments are outer singletons.
          this.presentInteractorImplProvider = PresentInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider);
          // Scopes the present interactor to this component.
          this.providePresentInteractorProvider = DoubleCheck.provider((Provider) presentInteractorImplProvider);
          // The present presenter takes only its interactor.
          this.presentPresenterProvider = PresentPresenter_Factory.create(providePresentInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(PresentActivity activity) {
          injectPresentActivity(activity);
        }

        /**
         * A new PresentPresenter per get(), each around the one scoped interactor.
         */
        private PresentActivity injectPresentActivity(PresentActivity instance) {
          PresentActivity_MembersInjector.injectProvider(instance, presentPresenterProvider);
          return instance;
        }
      }

      /**
       * Wires five invoice screens. An invoice repository scoped to this component feeds the list,
       * create and payment interactors; the card interactor needs only Gson, and the
       * select-certificate interactor uses the outer certificate repository.
       */
      private final class InvoiceComponentI implements InvoiceComponent {
        /**
         * Unscoped delegate for the invoice repository.
         */
        private Provider<InvoiceRepositoryImpl> invoiceRepositoryImplProvider;

        /**
         * Holds the memoized InvoiceRepository for this component; the list, create and payment
         * interactors all receive it.
         */
        private Provider<InvoiceRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the invoice list interactor.
         */
        private Provider<InvoicesInteractorImpl> invoicesInteractorImplProvider;

        /**
         * One InvoicesInteractor per component.
         */
        private Provider<InvoicesInteractor> providerInvoiceListInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoicesPresenter.
         */
        private Provider<InvoicesPresenter> invoicesPresenterProvider;

        /**
         * Unscoped delegate for the invoice card interactor.
         */
        private Provider<InvoiceCardInteractorImpl> invoiceCardInteractorImplProvider;

        /**
         * One InvoiceCardInteractor per component.
         */
        private Provider<InvoiceCardInteractor> provideInvoiceCardInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoiceCardPresenter.
         */
        private Provider<InvoiceCardPresenter> invoiceCardPresenterProvider;

        /**
         * Unscoped delegate for the invoice create interactor.
         */
        private Provider<InvoiceCreateInteractorImpl> invoiceCreateInteractorImplProvider;

        /**
         * One InvoiceCreateInteractor per component.
         */
        private Provider<InvoiceCreateInteractor> provideInvoiceCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoiceCreatePresenter.
         */
        private Provider<InvoiceCreatePresenter> invoiceCreatePresenterProvider;

        /**
         * Unscoped delegate for the invoice payment interactor.
         */
        private Provider<InvoicePaymentInteractorImpl> invoicePaymentInteractorImplProvider;

        /**
         * One InvoicePaymentInteractor per component.
         */
        private Provider<InvoicePaymentInteractor> provideInvoicePaymentInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoicePaymentPresenter.
         */
        private Provider<InvoicePaymentPresenter> invoicePaymentPresenterProvider;

        /**
         * Unscoped delegate for the select-certificate interactor.
         */
        private Provider<InvoiceSelectCertificateInteractorImpl> invoiceSelectCertificateInteractorImplProvider;

        /**
         * One InvoiceSelectCertificateInteractor per component.
         */
        private Provider<InvoiceSelectCertificateInteractor> provideInvoiceSelectCertificateInteractorProvider;

        /**
         * A bare factory; each get() returns a new select-certificate presenter.
         */
        private Provider<InvoiceSelectCertificatePresenter> invoiceSelectCertificatePresenterProvider;

        /**
         * Runs initialize so every provider exists before injection.
         */
        private InvoiceComponentI() {

          initialize();
        }

        /**
         * The repository has to be set up first, since three interactor factories below take its
         * memoized provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The invoice repository takes the invoice API and storage from the outer graph.
          this.invoiceRepositoryImplProvider = InvoiceRepositoryImpl_Factory.create(provideInvoiceApiProvider, providePreferenceStorageProvider);
          // Memoizes the invoice repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) invoiceRepositoryImplProvider);
          // First of three interactors over the scoped invoice repository.
          this.invoicesInteractorImplProvider = InvoicesInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice list interactor to this component.
          this.providerInvoiceListInteractorProvider = DoubleCheck.provider((Provider) invoicesInteractorImplProvider);
          // The list presenter takes only its interactor.
          this.invoicesPresenterProvider = InvoicesPresenter_Factory.create(providerInvoiceListInteractorProvider);
          // Depends on Gson only, not on the repository.
          this.invoiceCardInteractorImplProvider = InvoiceCardInteractorImpl_Factory.create(provideGsonProvider);
          // Scopes the invoice card interactor to this component.
          this.provideInvoiceCardInteractorProvider = DoubleCheck.provider((Provider) invoiceCardInteractorImplProvider);
          // The card presenter takes Gson too, besides its interactor.
          this.invoiceCardPresenterProvider = InvoiceCardPresenter_Factory.create(provideInvoiceCardInteractorProvider, provideGsonProvider);
          // Second interactor over the scoped invoice repository.
          this.invoiceCreateInteractorImplProvider = InvoiceCreateInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice create interactor to this component.
          this.provideInvoiceCreateInteractorProvider = DoubleCheck.provider((Provider) invoiceCreateInteractorImplProvider);
          // The create presenter takes only its interactor.
          this.invoiceCreatePresenterProvider = InvoiceCreatePresenter_Factory.create(provideInvoiceCreateInteractorProvider);
          // Third interactor over the scoped invoice repository.
          this.invoicePaymentInteractorImplProvider = InvoicePaymentInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice payment interactor to this component.
          this.provideInvoicePaymentInteractorProvider = DoubleCheck.provider((Provider) invoicePaymentInteractorImplProvider);
          // The payment presenter takes only its interactor.
          this.invoicePaymentPresenterProvider = InvoicePaymentPresenter_Factory.create(provideInvoicePaymentInteractorProvider);
          // Uses the outer certificate repository instead of the invoice one.
          this.invoiceSelectCertificateInteractorImplProvider = InvoiceSelectCertificateInteractorImpl_Factory.create(provideCertificateRepositoryProvider);
          // Scopes the select-certificate interactor to this component.
          this.provideInvoiceSelectCertificateInteractorProvider = DoubleCheck.provider((Provider) invoiceSelectCertificateInteractorImplProvider);
          // The select-certificate presenter takes only its interactor.
          this.invoiceSelectCertificatePresenterProvider = InvoiceSelectCertificatePresenter_Factory.create(provideInvoiceSelectCertificateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoicesActivity activity) {
          injectInvoicesActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceCardActivity activity) {
          injectInvoiceCardActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceCreateActivity activity) {
          injectInvoiceCreateActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoicePaymentActivity activity) {
          injectInvoicePaymentActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceSelectCertificateActivity activity) {
          injectInvoiceSelectCertificateActivity(activity);
        }

        /**
         * A new InvoicesPresenter per get(); presenters from one component share the invoice
         * repository.
         */
        private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
          InvoicesActivity_MembersInjector.injectProvider(instance, invoicesPresenterProvider);
          return instance;
        }

        /**
         * A new InvoiceCardPresenter per get(), each around the one scoped card interactor.
         */
        private InvoiceCardActivity injectInvoiceCardActivity(InvoiceCardActivity instance) {
          InvoiceCardActivity_MembersInjector.injectProvider(instance, invoiceCardPresenterProvider);
          return instance;
        }

        /**
         * A new InvoiceCreatePresenter per get(), sharing the scoped invoice repository through
         * its interactor.
         */
        private InvoiceCreateActivity injectInvoiceCreateActivity(InvoiceCreateActivity instance) {
          InvoiceCreateActivity_MembersInjector.injectProvider(instance, invoiceCreatePresenterProvider);
          return instance;
        }

        /**
         * A new InvoicePaymentPresenter per get(), sharing the scoped invoice repository through
         * its interactor.
         */
        private InvoicePaymentActivity injectInvoicePaymentActivity(InvoicePaymentActivity instance) {
          InvoicePaymentActivity_MembersInjector.injectProvider(instance, invoicePaymentPresenterProvider);
          return instance;
        }

        /**
         * A new select-certificate presenter per get(), each around the one scoped interactor.
         */
        private InvoiceSelectCertificateActivity injectInvoiceSelectCertificateActivity(
            InvoiceSelectCertificateActivity instance) {
          InvoiceSelectCertificateActivity_MembersInjector.injectProvider(instance, invoiceSelectCertificatePresenterProvider);
          return instance;
        }
      }

      /**
       * Wires the restore-from-backup activity. It builds its own email repository and a backup
       * interactor that also takes storage, the Firebase repository and the database itself.
       */
      private final class RestoreAccountComponentI implements RestoreAccountComponent {
        /**
         * Unscoped delegate for the email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * One EmailRepository per restore component, not shared with the certificate creation or
         * backup components.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the backup interactor.
         */
        private Provider<BackupAccountInteractorImpl> backupAccountInteractorImplProvider;

        /**
         * Holds the memoized BackupAccountInteractor for this component.
         */
        private Provider<BackupAccountInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new RestoreFromBackupPresenter.
         */
        private Provider<RestoreFromBackupPresenter> restoreFromBackupPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private RestoreAccountComponentI() {

          initialize();
        }

        /**
         * The email repository must be set before the backup interactor that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The email repository takes the email API, storage and date provider.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // Receives the database object, not a DAO, along with the email and Firebase
          // repositories and storage.
          this.backupAccountInteractorImplProvider = BackupAccountInteractorImpl_Factory.create(provideEmailRepositoryProvider, providePreferenceStorageProvider, provideFirebaseRepositoryProvider, provideAppDatabaseProvider);
          // Scopes the backup interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) backupAccountInteractorImplProvider);
          // The restore presenter takes only its interactor.
          this.restoreFromBackupPresenterProvider = RestoreFromBackupPresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(RestoreFromBackupActivity activity) {
          injectRestoreFromBackupActivity(activity);
        }

        /**
         * A new RestoreFromBackupPresenter per get(), each around the one scoped backup
         * interactor.
         */
        private RestoreFromBackupActivity injectRestoreFromBackupActivity(
            RestoreFromBackupActivity instance) {
          RestoreFromBackupActivity_MembersInjector.injectProvider(instance, restoreFromBackupPresenterProvider);
          return instance;
        }
      }

      /**
       * Wires the certificate creation activity from the outer certificate repository and an email
       * repository scoped to this component.
       */
      private final class CertificateCreateComponentI implements CertificateCreateComponent {
        /**
         * Unscoped delegate for this component's email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * Memoized per component; a second certificate creation component builds another.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the certificate creation interactor.
         */
        private Provider<CertificateCreateInteractorImpl> certificateCreateInteractorImplProvider;

        /**
         * One CertificateCreateInteractor per component.
         */
        private Provider<CertificateCreateInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new CertificateCreatePresenter.
         */
        private Provider<CertificateCreatePresenter> certificateCreatePresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private CertificateCreateComponentI() {

          initialize();
        }

        /**
         * The email repository comes first because the interactor takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // Same inputs as the email repository in the restore component, but a separate object.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // Joins the shared certificate repository and the local email repository.
          this.certificateCreateInteractorImplProvider = CertificateCreateInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideEmailRepositoryProvider);
          // Scopes the certificate creation interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) certificateCreateInteractorImplProvider);
          // The presenter takes only its interactor.
          this.certificateCreatePresenterProvider = CertificateCreatePresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(CertificateCreateActivity activity) {
          injectCertificateCreateActivity(activity);
        }

        /**
         * A new CertificateCreatePresenter per get(), each around the one scoped interactor.
         */
        private CertificateCreateActivity injectCertificateCreateActivity(
            CertificateCreateActivity instance) {
          CertificateCreateActivity_MembersInjector.injectProvider(instance, certificateCreatePresenterProvider);
          return instance;
        }
      }

      /**
       * Same interactor wiring as the restore component, with its own email repository and backup
       * interactor, but injected into the backup activity through AccountBackupPresenter.
       */
      private final class AccountBackupComponentI implements AccountBackupComponent {
        /**
         * Unscoped delegate for this component's email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * One EmailRepository per backup component.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the backup interactor.
         */
        private Provider<BackupAccountInteractorImpl> backupAccountInteractorImplProvider;

        /**
         * Holds this component's memoized BackupAccountInteractor.
         */
        private Provider<BackupAccountInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new AccountBackupPresenter.
         */
        private Provider<AccountBackupPresenter> accountBackupPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private AccountBackupComponentI() {

          initialize();
        }

        /**
         * The email repository, then the backup interactor, then the presenter, as in the restore
         * component.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The email repository takes the email API, storage and date provider.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // Takes the database object directly, like the restore component's interactor.
          this.backupAccountInteractorImplProvider = BackupAccountInteractorImpl_Factory.create(provideEmailRepositoryProvider, providePreferenceStorageProvider, provideFirebaseRepositoryProvider, provideAppDatabaseProvider);
          // Scopes the backup interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) backupAccountInteractorImplProvider);
          // The backup presenter takes only its interactor.
          this.accountBackupPresenterProvider = AccountBackupPresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(AccountBackupActivity activity) {
          injectAccountBackupActivity(activity);
        }

        /**
         * A new AccountBackupPresenter per get(), each around the one scoped backup interactor.
         */
        private AccountBackupActivity injectAccountBackupActivity(AccountBackupActivity instance) {
          AccountBackupActivity_MembersInjector.injectProvider(instance, accountBackupPresenterProvider);
          return instance;
        }
      }
    }

    /**
     * Wires the bank contact data activity with a single interactor over the config and
     * certificate repositories, storage and Context.
     */
    private final class BankContactDataComponentImpl implements BankContactDataComponent {
      /**
       * Unscoped delegate for the bank data interactor.
       */
      private Provider<BankDataInteractorImpl> bankDataInteractorImplProvider;

      /**
       * One BankDataInteractor per component.
       */
      private Provider<BankDataInteractor> provideBankContactInteractorProvider;

      /**
       * A bare factory; each get() returns a new BankContactDataPresenter.
       */
      private Provider<BankContactDataPresenter> bankContactDataPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private BankContactDataComponentImpl() {

        initialize();
      }

      /**
       * A single triple: interactor, memoized wrapper, presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Same four inputs as the account interactor, drawn from the outer graph.
        this.bankDataInteractorImplProvider = BankDataInteractorImpl_Factory.create(provideConfigRepositoryProvider, provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideContextProvider);
        // Scopes the bank data interactor to this component.
        this.provideBankContactInteractorProvider = DoubleCheck.provider((Provider) bankDataInteractorImplProvider);
        // The presenter takes only its interactor.
        this.bankContactDataPresenterProvider = BankContactDataPresenter_Factory.create(provideBankContactInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(BankContactDataActivity activity) {
        injectBankContactDataActivity(activity);
      }

      /**
       * A new BankContactDataPresenter per get(), each around the one scoped interactor.
       */
      private BankContactDataActivity injectBankContactDataActivity(BankContactDataActivity instance) {
        BankContactDataActivity_MembersInjector.injectProvider(instance, bankContactDataPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the bank info activity; the interactor takes the same four outer dependencies as the
     * bank contact one.
     */
    private final class BankInfoComponentImpl implements BankInfoComponent {
      /**
       * Unscoped delegate for the bank info interactor.
       */
      private Provider<BankInfoImpl> bankInfoImplProvider;

      /**
       * One BankInfoInteractor per component.
       */
      private Provider<BankInfoInteractor> provideBankInfoInteractorProvider;

      /**
       * A bare factory; each get() returns a new BankInfoPresenter.
       */
      private Provider<BankInfoPresenter> bankInfoPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private BankInfoComponentImpl() {

        initialize();
      }

      /**
       * A single triple: interactor, memoized wrapper, presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Takes the config and certificate repositories, storage and Context.
        this.bankInfoImplProvider = BankInfoImpl_Factory.create(provideConfigRepositoryProvider, provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideContextProvider);
        // Scopes the bank info interactor to this component.
        this.provideBankInfoInteractorProvider = DoubleCheck.provider((Provider) bankInfoImplProvider);
        // The presenter takes only its interactor.
        this.bankInfoPresenterProvider = BankInfoPresenter_Factory.create(provideBankInfoInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(BankInfoActivity activity) {
        injectBankInfoActivity(activity);
      }

      /**
       * A new BankInfoPresenter per get(), each around the one scoped interactor.
       */
      private BankInfoActivity injectBankInfoActivity(BankInfoActivity instance) {
        BankInfoActivity_MembersInjector.injectProvider(instance, bankInfoPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the bank payment data activity and owns a bank repository built over the outer bank
     * API, so each component instance has its own.
     */
    private final class BankPaymentDataComponentImpl implements BankPaymentDataComponent {
      /**
       * Unscoped delegate for the payment data interactor.
       */
      private Provider<BankPaymentDataImpl> bankPaymentDataImplProvider;

      /**
       * One BankPaymentDataInteractor per component.
       */
      private Provider<BankPaymentDataInteractor> provideBankPaymentDataInteractorProvider;

      /**
       * A bare factory; each get() returns a new BankPaymentDataPresenter.
       */
      private Provider<BankPaymentDataPresenter> bankPaymentDataPresenterProvider;

      /**
       * Unscoped delegate for the bank repository.
       */
      private Provider<BankRepositoryImpl> bankRepositoryImplProvider;

      /**
       * Memoized per component; the payment data interactor is its only reader.
       */
      private Provider<BankRepository> provideBankRepositoryProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private BankPaymentDataComponentImpl() {

        initialize();
      }

      /**
       * Fields are declared interactor first, but initialization must set the bank repository
       * first, because the interactor factory at 1816 takes its provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The bank repository takes the bank API, date provider and storage.
        this.bankRepositoryImplProvider = BankRepositoryImpl_Factory.create(provideBankApiProvider, provideDateProvider, providePreferenceStorageProvider);
        // Memoizes the bank repository for this component.
        this.provideBankRepositoryProvider = DoubleCheck.provider((Provider) bankRepositoryImplProvider);
        // Five inputs: the outer config and certificate repositories, storage and Context, plus
        // the bank repository scoped here.
        this.bankPaymentDataImplProvider = BankPaymentDataImpl_Factory.create(provideConfigRepositoryProvider, provideCertificateRepositoryProvider, provideBankRepositoryProvider, providePreferenceStorageProvider, provideContextProvider);
        // Scopes the payment data interactor to this component.
        this.provideBankPaymentDataInteractorProvider = DoubleCheck.provider((Provider) bankPaymentDataImplProvider);
        // The presenter takes only its interactor.
        this.bankPaymentDataPresenterProvider = BankPaymentDataPresenter_Factory.create(provideBankPaymentDataInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(BankPaymentDataActivity activity) {
        injectBankPaymentDataActivity(activity);
      }

      /**
       * A new BankPaymentDataPresenter per get(), each around the one scoped interactor.
       */
      private BankPaymentDataActivity injectBankPaymentDataActivity(
          BankPaymentDataActivity instance) {
        BankPaymentDataActivity_MembersInjector.injectProvider(instance, bankPaymentDataPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the other-screen fragment over the config repository and declares its own copies of
     * the restore, certificate creation, backup, invoice and present components, plus an employee
     * component. Components built here share no scoped objects with same-named ones built from
     * AccountComponentImpl.
     */
    private final class OtherComponentImpl implements OtherComponent {
      /**
       * Unscoped delegate for the other-screen interactor.
       */
      private Provider<OtherInteractorImpl> otherInteractorImplProvider;

      /**
       * One OtherInteractor per OtherComponentImpl.
       */
      private Provider<OtherInteractor> provideOtherInteractorProvider;

      /**
       * A bare factory; each get() returns a new OtherPresenter.
       */
      private Provider<OtherPresenter> otherPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private OtherComponentImpl() {

        initialize();
      }

      /**
       * A single triple, built on the config repository alone.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Takes only the outer config repository.
        this.otherInteractorImplProvider = OtherInteractorImpl_Factory.create(provideConfigRepositoryProvider);
        // Scopes the other-screen interactor to this component.
        this.provideOtherInteractorProvider = DoubleCheck.provider((Provider) otherInteractorImplProvider);
        // The presenter takes only its interactor.
        this.otherPresenterProvider = OtherPresenter_Factory.create(provideOtherInteractorProvider);
      }

      /**
       * Resolves to the builder class declared inside this class, not the one in
       * AccountComponentImpl.
       */
      @Override
      public RestoreAccountComponent.Builder restoreBackupBuilder() {
        return new RestoreAccountComponentBuilder();
      }

      /**
       * Resolves to this class's own certificate creation builder.
       */
      @Override
      public CertificateCreateComponent.Builder certificateCreateBuilder() {
        return new CertificateCreateComponentBuilder();
      }

      /**
       * Resolves to this class's own backup builder.
       */
      @Override
      public AccountBackupComponent.Builder accountBackupBuilder() {
        return new AccountBackupComponentBuilder();
      }

      /**
       * Resolves to this class's own invoice builder.
       */
      @Override
      public InvoiceComponent.Builder invoiceBuilder() {
        return new InvoiceComponentBuilder();
      }

      /**
       * Resolves to this class's own present builder.
       */
      @Override
      public PresentComponent.Builder presentBuilder() {
        return new PresentComponentBuilder();
      }

      /**
       * Only this component offers the employee screens.
       */
      @Override
      public EmployeeComponent.Builder employeeBuilder() {
        return new EmployeeComponentBuilder();
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(OtherFragment fragment) {
        injectOtherFragment(fragment);
      }

      /**
       * A new OtherPresenter per get(), each around the one scoped interactor.
       */
      private OtherFragment injectOtherFragment(OtherFragment instance) {
        OtherFragment_MembersInjector.injectProvider(instance, otherPresenterProvider);
        return instance;
      }

      /**
       * Builds the restore component declared in this class.
       */
      private final class RestoreAccountComponentBuilder implements RestoreAccountComponent.Builder {
        @Override
        public RestoreAccountComponent build() {
          return new RestoreAccountComponentI();
        }
      }

      /**
       * Builds the certificate creation component declared in this class.
       */
      private final class CertificateCreateComponentBuilder implements CertificateCreateComponent.Builder {
        @Override
        public CertificateCreateComponent build() {
          return new CertificateCreateComponentI();
        }
      }

      /**
       * Builds the backup component declared in this class.
       */
      private final class AccountBackupComponentBuilder implements AccountBackupComponent.Builder {
        @Override
        public AccountBackupComponent build() {
          return new AccountBackupComponentI();
        }
      }

      /**
       * Builds the invoice component declared in this class.
       */
      private final class InvoiceComponentBuilder implements InvoiceComponent.Builder {
        @Override
        public InvoiceComponent build() {
          return new InvoiceComponentI();
        }
      }

      /**
       * Builds the present component declared in this class.
       */
      private final class PresentComponentBuilder implements PresentComponent.Builder {
        @Override
        public PresentComponent build() {
          return new PresentComponentI();
        }
      }

      /**
       * Stateless; each build() gives fresh employee and employee card interactors.
       */
      private final class EmployeeComponentBuilder implements EmployeeComponent.Builder {
        @Override
        public EmployeeComponent build() {
          return new EmployeeComponentI();
        }
      }

      /**
       * Wires the employee list and employee card activities. Both interactors use the shared
       * employee repository; the list one also takes the certificate repository, and both
       * presenters take Gson.
       */
      private final class EmployeeComponentI implements EmployeeComponent {
        /**
         * Unscoped delegate for the employee list interactor.
         */
        private Provider<EmployeeInteractorImpl> employeeInteractorImplProvider;

        /**
         * One EmployeeInteractor per EmployeeComponentI.
         */
        private Provider<EmployeeInteractor> provideEmployeeInteractorProvider;

        /**
         * A bare factory; each get() returns a new EmployeePresenter.
         */
        private Provider<EmployeePresenter> employeePresenterProvider;

        /**
         * Unscoped delegate for the employee card interactor.
         */
        private Provider<EmployeeCardInteractorImpl> employeeCardInteractorImplProvider;

        /**
         * One EmployeeCardInteractor per EmployeeComponentI.
         */
        private Provider<EmployeeCardInteractor> provideEmployeeCardInteractorProvider;

        /**
         * A bare factory; each get() returns a new EmployeeCardPresenter.
         */
        private Provider<EmployeeCardPresenter> employeeCardPresenterProvider;

        /**
         * Runs initialize so both presenter providers exist before injection.
         */
        private EmployeeComponentI() {

          initialize();
        }

        /**
         * Two independent triples; neither reads the other's providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // Takes the certificate and employee repositories.
          this.employeeInteractorImplProvider = EmployeeInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideEmployeeRepositoryProvider);
          // Scopes the employee list interactor to this component.
          this.provideEmployeeInteractorProvider = DoubleCheck.provider((Provider) employeeInteractorImplProvider);
          // The presenter takes Gson too, besides its interactor.
          this.employeePresenterProvider = EmployeePresenter_Factory.create(provideEmployeeInteractorProvider, provideGsonProvider);
          // Needs only the employee repository.
          this.employeeCardInteractorImplProvider = EmployeeCardInteractorImpl_Factory.create(provideEmployeeRepositoryProvider);
          // Scopes the employee card interactor to this component.
          this.provideEmployeeCardInteractorProvider = DoubleCheck.provider((Provider) employeeCardInteractorImplProvider);
          // The card presenter takes Gson too, besides its interactor.
          this.employeeCardPresenterProvider = EmployeeCardPresenter_Factory.create(provideEmployeeCardInteractorProvider, provideGsonProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(EmployeeActivity activity) {
          injectEmployeeActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(EmployeeCardActivity activity) {
          injectEmployeeCardActivity(activity);
        }

        /**
         * A new EmployeePresenter per get(), each around the one scoped list interactor.
         */
        private EmployeeActivity injectEmployeeActivity(EmployeeActivity instance) {
          EmployeeActivity_MembersInjector.injectProvider(instance, employeePresenterProvider);
          return instance;
        }

        /**
         * A new EmployeeCardPresenter per get(), each around the one scoped card interactor.
         */
        private EmployeeCardActivity injectEmployeeCardActivity(EmployeeCardActivity instance) {
          EmployeeCardActivity_MembersInjector.injectProvider(instance, employeeCardPresenterProvider);
          return instance;
        }
      }

      /**
       * Present wiring reached from the other screen; each instance owns a PresentInteractor built
       * over the shared certificate repository, storage and date provider.
       */
      private final class PresentComponentI implements PresentComponent {
        /**
         * Unscoped delegate for the present interactor.
         */
        private Provider<PresentInteractorImpl> presentInteractorImplProvider;

        /**
         * One PresentInteractor per PresentComponentI.
         */
        private Provider<PresentInteractor> providePresentInteractorProvider;

        /**
         * A bare factory; each get() returns a new PresentPresenter.
         */
        private Provider<PresentPresenter> presentPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private PresentComponentI() {

          initialize();
        }

        /**
         * Sets the interactor, its memoized wrapper and the presenter, in that order.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // All three arguments are outer singletons.
          this.presentInteractorImplProvider = PresentInteractorImpl_Factory.create(provideCertificateRepositoryProvider, providePreferenceStorageProvider, provideDateProvider);
          // Scopes the present interactor to this component.
          this.providePresentInteractorProvider = DoubleCheck.provider((Provider) presentInteractorImplProvider);
          // The present presenter takes only its interactor.
          this.presentPresenterProvider = PresentPresenter_Factory.create(providePresentInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(PresentActivity activity) {
          injectPresentActivity(activity);
        }

        /**
         * A new PresentPresenter per get(), each around the one scoped interactor.
         */
        private PresentActivity injectPresentActivity(PresentActivity instance) {
          PresentActivity_MembersInjector.injectProvider(instance, presentPresenterProvider);
          return instance;
        }
      }

      /**
       * Invoice wiring reached from the other screen: a local invoice repository feeds the list,
       * create and payment interactors; the card interactor takes only Gson; the selection
       * interactor takes the certificate repository.
       */
      private final class InvoiceComponentI implements InvoiceComponent {
        /**
         * Unscoped delegate for the invoice repository.
         */
        private Provider<InvoiceRepositoryImpl> invoiceRepositoryImplProvider;

        /**
         * Holds this component's memoized InvoiceRepository, separate from any made through the
         * account path.
         */
        private Provider<InvoiceRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the invoice list interactor.
         */
        private Provider<InvoicesInteractorImpl> invoicesInteractorImplProvider;

        /**
         * One InvoicesInteractor per component.
         */
        private Provider<InvoicesInteractor> providerInvoiceListInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoicesPresenter.
         */
        private Provider<InvoicesPresenter> invoicesPresenterProvider;

        /**
         * Unscoped delegate for the invoice card interactor.
         */
        private Provider<InvoiceCardInteractorImpl> invoiceCardInteractorImplProvider;

        /**
         * One InvoiceCardInteractor per component.
         */
        private Provider<InvoiceCardInteractor> provideInvoiceCardInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoiceCardPresenter.
         */
        private Provider<InvoiceCardPresenter> invoiceCardPresenterProvider;

        /**
         * Unscoped delegate for the invoice create interactor.
         */
        private Provider<InvoiceCreateInteractorImpl> invoiceCreateInteractorImplProvider;

        /**
         * One InvoiceCreateInteractor per component.
         */
        private Provider<InvoiceCreateInteractor> provideInvoiceCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoiceCreatePresenter.
         */
        private Provider<InvoiceCreatePresenter> invoiceCreatePresenterProvider;

        /**
         * Unscoped delegate for the invoice payment interactor.
         */
        private Provider<InvoicePaymentInteractorImpl> invoicePaymentInteractorImplProvider;

        /**
         * One InvoicePaymentInteractor per component.
         */
        private Provider<InvoicePaymentInteractor> provideInvoicePaymentInteractorProvider;

        /**
         * A bare factory; each get() returns a new InvoicePaymentPresenter.
         */
        private Provider<InvoicePaymentPresenter> invoicePaymentPresenterProvider;

        /**
         * Unscoped delegate for the select-certificate interactor.
         */
        private Provider<InvoiceSelectCertificateInteractorImpl> invoiceSelectCertificateInteractorImplProvider;

        /**
         * One InvoiceSelectCertificateInteractor per component.
         */
        private Provider<InvoiceSelectCertificateInteractor> provideInvoiceSelectCertificateInteractorProvider;

        /**
         * A bare factory; each get() returns a new select-certificate presenter.
         */
        private Provider<InvoiceSelectCertificatePresenter> invoiceSelectCertificatePresenterProvider;

        /**
         * Runs initialize so every provider exists before injection.
         */
        private InvoiceComponentI() {

          initialize();
        }

        /**
         * The repository is set first since three interactors take its memoized provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The invoice repository takes the outer invoice API and storage.
          this.invoiceRepositoryImplProvider = InvoiceRepositoryImpl_Factory.create(provideInvoiceApiProvider, providePreferenceStorageProvider);
          // Memoizes the invoice repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) invoiceRepositoryImplProvider);
          // The list interactor uses the scoped invoice repository.
          this.invoicesInteractorImplProvider = InvoicesInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice list interactor to this component.
          this.providerInvoiceListInteractorProvider = DoubleCheck.provider((Provider) invoicesInteractorImplProvider);
          // The list presenter takes only its interactor.
          this.invoicesPresenterProvider = InvoicesPresenter_Factory.create(providerInvoiceListInteractorProvider);
          // Gson is this interactor's only input.
          this.invoiceCardInteractorImplProvider = InvoiceCardInteractorImpl_Factory.create(provideGsonProvider);
          // Scopes the invoice card interactor to this component.
          this.provideInvoiceCardInteractorProvider = DoubleCheck.provider((Provider) invoiceCardInteractorImplProvider);
          // The card presenter takes Gson too, besides its interactor.
          this.invoiceCardPresenterProvider = InvoiceCardPresenter_Factory.create(provideInvoiceCardInteractorProvider, provideGsonProvider);
          // The create interactor shares the repository with the list interactor.
          this.invoiceCreateInteractorImplProvider = InvoiceCreateInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice create interactor to this component.
          this.provideInvoiceCreateInteractorProvider = DoubleCheck.provider((Provider) invoiceCreateInteractorImplProvider);
          // The create presenter takes only its interactor.
          this.invoiceCreatePresenterProvider = InvoiceCreatePresenter_Factory.create(provideInvoiceCreateInteractorProvider);
          // The payment interactor shares the repository as well.
          this.invoicePaymentInteractorImplProvider = InvoicePaymentInteractorImpl_Factory.create(provideEmailRepositoryProvider);
          // Scopes the invoice payment interactor to this component.
          this.provideInvoicePaymentInteractorProvider = DoubleCheck.provider((Provider) invoicePaymentInteractorImplProvider);
          // The payment presenter takes only its interactor.
          this.invoicePaymentPresenterProvider = InvoicePaymentPresenter_Factory.create(provideInvoicePaymentInteractorProvider);
          // Reads the outer certificate repository.
          this.invoiceSelectCertificateInteractorImplProvider = InvoiceSelectCertificateInteractorImpl_Factory.create(provideCertificateRepositoryProvider);
          // Scopes the select-certificate interactor to this component.
          this.provideInvoiceSelectCertificateInteractorProvider = DoubleCheck.provider((Provider) invoiceSelectCertificateInteractorImplProvider);
          // The select-certificate presenter takes only its interactor.
          this.invoiceSelectCertificatePresenterProvider = InvoiceSelectCertificatePresenter_Factory.create(provideInvoiceSelectCertificateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoicesActivity activity) {
          injectInvoicesActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceCardActivity activity) {
          injectInvoiceCardActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceCreateActivity activity) {
          injectInvoiceCreateActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoicePaymentActivity activity) {
          injectInvoicePaymentActivity(activity);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(InvoiceSelectCertificateActivity activity) {
          injectInvoiceSelectCertificateActivity(activity);
        }

        /**
         * A new InvoicesPresenter per get(), each around the one scoped list interactor.
         */
        private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
          InvoicesActivity_MembersInjector.injectProvider(instance, invoicesPresenterProvider);
          return instance;
        }

        /**
         * A new InvoiceCardPresenter per get(), each around the one scoped card interactor.
         */
        private InvoiceCardActivity injectInvoiceCardActivity(InvoiceCardActivity instance) {
          InvoiceCardActivity_MembersInjector.injectProvider(instance, invoiceCardPresenterProvider);
          return instance;
        }

        /**
         * A new InvoiceCreatePresenter per get(), each around the one scoped create interactor.
         */
        private InvoiceCreateActivity injectInvoiceCreateActivity(InvoiceCreateActivity instance) {
          InvoiceCreateActivity_MembersInjector.injectProvider(instance, invoiceCreatePresenterProvider);
          return instance;
        }

        /**
         * A new InvoicePaymentPresenter per get(), each around the one scoped payment interactor.
         */
        private InvoicePaymentActivity injectInvoicePaymentActivity(InvoicePaymentActivity instance) {
          InvoicePaymentActivity_MembersInjector.injectProvider(instance, invoicePaymentPresenterProvider);
          return instance;
        }

        /**
         * A new select-certificate presenter per get(), each around the one scoped interactor.
         */
        private InvoiceSelectCertificateActivity injectInvoiceSelectCertificateActivity(
            InvoiceSelectCertificateActivity instance) {
          InvoiceSelectCertificateActivity_MembersInjector.injectProvider(instance, invoiceSelectCertificatePresenterProvider);
          return instance;
        }
      }

      /**
       * Restore wiring reached from the other screen, with its own email repository and a backup
       * interactor that takes the database directly.
       */
      private final class RestoreAccountComponentI implements RestoreAccountComponent {
        /**
         * Unscoped delegate for the email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * One EmailRepository per component.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the backup interactor.
         */
        private Provider<BackupAccountInteractorImpl> backupAccountInteractorImplProvider;

        /**
         * Holds this component's memoized BackupAccountInteractor.
         */
        private Provider<BackupAccountInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new RestoreFromBackupPresenter.
         */
        private Provider<RestoreFromBackupPresenter> restoreFromBackupPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private RestoreAccountComponentI() {

          initialize();
        }

        /**
         * Repository, then interactor, then presenter, because each step takes the previous one's
         * provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The email repository takes the email API, storage and date provider.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // Takes the email repository, storage, the Firebase repository and the database.
          this.backupAccountInteractorImplProvider = BackupAccountInteractorImpl_Factory.create(provideEmailRepositoryProvider, providePreferenceStorageProvider, provideFirebaseRepositoryProvider, provideAppDatabaseProvider);
          // Scopes the backup interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) backupAccountInteractorImplProvider);
          // The restore presenter takes only its interactor.
          this.restoreFromBackupPresenterProvider = RestoreFromBackupPresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(RestoreFromBackupActivity activity) {
          injectRestoreFromBackupActivity(activity);
        }

        /**
         * A new RestoreFromBackupPresenter per get(), each around the one scoped interactor.
         */
        private RestoreFromBackupActivity injectRestoreFromBackupActivity(
            RestoreFromBackupActivity instance) {
          RestoreFromBackupActivity_MembersInjector.injectProvider(instance, restoreFromBackupPresenterProvider);
          return instance;
        }
      }

      /**
       * Certificate creation wiring reached from the other screen, pairing the shared certificate
       * repository with an email repository scoped here.
       */
      private final class CertificateCreateComponentI implements CertificateCreateComponent {
        /**
         * Unscoped delegate for this component's email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * One EmailRepository per component.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the certificate creation interactor.
         */
        private Provider<CertificateCreateInteractorImpl> certificateCreateInteractorImplProvider;

        /**
         * One CertificateCreateInteractor per component.
         */
        private Provider<CertificateCreateInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new CertificateCreatePresenter.
         */
        private Provider<CertificateCreatePresenter> certificateCreatePresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private CertificateCreateComponentI() {

          initialize();
        }

        /**
         * The email repository is created before the interactor that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The email repository takes the email API, storage and date provider.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // Takes the certificate repository and the scoped email repository.
          this.certificateCreateInteractorImplProvider = CertificateCreateInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideEmailRepositoryProvider);
          // Scopes the certificate creation interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) certificateCreateInteractorImplProvider);
          // The presenter takes only its interactor.
          this.certificateCreatePresenterProvider = CertificateCreatePresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(CertificateCreateActivity activity) {
          injectCertificateCreateActivity(activity);
        }

        /**
         * A new CertificateCreatePresenter per get(), each around the one scoped interactor.
         */
        private CertificateCreateActivity injectCertificateCreateActivity(
            CertificateCreateActivity instance) {
          CertificateCreateActivity_MembersInjector.injectProvider(instance, certificateCreatePresenterProvider);
          return instance;
        }
      }

      /**
       * Backup wiring reached from the other screen, matching the restore component's interactor
       * setup but injecting AccountBackupPresenter.
       */
      private final class AccountBackupComponentI implements AccountBackupComponent {
        /**
         * Unscoped delegate for this component's email repository.
         */
        private Provider<EmailRepositoryImpl> emailRepositoryImplProvider;

        /**
         * One EmailRepository per component.
         */
        private Provider<EmailRepository> provideEmailRepositoryProvider;

        /**
         * Unscoped delegate for the backup interactor.
         */
        private Provider<BackupAccountInteractorImpl> backupAccountInteractorImplProvider;

        /**
         * Holds this component's memoized BackupAccountInteractor.
         */
        private Provider<BackupAccountInteractor> provideCertificateCreateInteractorProvider;

        /**
         * A bare factory; each get() returns a new AccountBackupPresenter.
         */
        private Provider<AccountBackupPresenter> accountBackupPresenterProvider;

        /**
         * Runs initialize so the presenter provider exists before injection.
         */
        private AccountBackupComponentI() {

          initialize();
        }

        /**
         * Repository, then interactor, then presenter.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
          // The email repository takes the email API, storage and date provider.
          this.emailRepositoryImplProvider = EmailRepositoryImpl_Factory.create(provideEmailApiProvider, providePreferenceStorageProvider, provideDateProvider);
          // Memoizes the email repository for this component.
          this.provideEmailRepositoryProvider = DoubleCheck.provider((Provider) emailRepositoryImplProvider);
          // The interactor receives the database object alongside the email and Firebase
          // repositories and storage.
          this.backupAccountInteractorImplProvider = BackupAccountInteractorImpl_Factory.create(provideEmailRepositoryProvider, providePreferenceStorageProvider, provideFirebaseRepositoryProvider, provideAppDatabaseProvider);
          // Scopes the backup interactor to this component.
          this.provideCertificateCreateInteractorProvider = DoubleCheck.provider((Provider) backupAccountInteractorImplProvider);
          // The backup presenter takes only its interactor.
          this.accountBackupPresenterProvider = AccountBackupPresenter_Factory.create(provideCertificateCreateInteractorProvider);
        }

        /**
         * Delegates to the helper that sets the presenter provider.
         */
        @Override
        public void inject(AccountBackupActivity activity) {
          injectAccountBackupActivity(activity);
        }

        /**
         * A new AccountBackupPresenter per get(), each around the one scoped interactor.
         */
        private AccountBackupActivity injectAccountBackupActivity(AccountBackupActivity instance) {
          AccountBackupActivity_MembersInjector.injectProvider(instance, accountBackupPresenterProvider);
          return instance;
        }
      }
    }

    /**
     * Wires the settings activity; its interactor is one of the few that takes the database object
     * itself, along with Context, the config repository and storage.
     */
    private final class SettingsComponentImpl implements SettingsComponent {
      /**
       * Unscoped delegate for the settings interactor.
       */
      private Provider<SettingsInteractorImpl> settingsInteractorImplProvider;

      /**
       * One SettingsInteractor per component.
       */
      private Provider<SettingsInteractor> provideSettingsInteractorProvider;

      /**
       * A bare factory; each get() returns a new SettingsPresenter.
       */
      private Provider<SettingsPresenter> settingsPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private SettingsComponentImpl() {

        initialize();
      }

      /**
       * A single triple: interactor, memoized wrapper, presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Getting this interactor for the first time opens the shared database if nothing else has
        // yet.
        this.settingsInteractorImplProvider = SettingsInteractorImpl_Factory.create(provideContextProvider, provideConfigRepositoryProvider, provideAppDatabaseProvider, providePreferenceStorageProvider);
        // Scopes the settings interactor to this component.
        this.provideSettingsInteractorProvider = DoubleCheck.provider((Provider) settingsInteractorImplProvider);
        // The presenter takes only its interactor.
        this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideSettingsInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      /**
       * A new SettingsPresenter per get(), each around the one scoped interactor.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        SettingsActivity_MembersInjector.injectProvider(instance, settingsPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the notifications activity over the shared certificate and message repositories.
     */
    private final class NotificationComponentImpl implements NotificationComponent {
      /**
       * Unscoped delegate for the notification interactor.
       */
      private Provider<NotificationInteractorImpl> notificationInteractorImplProvider;

      /**
       * One NotificationInteractor per component.
       */
      private Provider<NotificationInteractor> provideNotificationInteractorProvider;

      /**
       * A bare factory; each get() returns a new NotificationsPresenter.
       */
      private Provider<NotificationsPresenter> notificationsPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private NotificationComponentImpl() {

        initialize();
      }

      /**
       * A single triple: interactor, memoized wrapper, presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The same two repositories that the home message interactor uses.
        this.notificationInteractorImplProvider = NotificationInteractorImpl_Factory.create(provideCertificateRepositoryProvider, provideMessageRepositoryProvider);
        // Scopes the notification interactor to this component.
        this.provideNotificationInteractorProvider = DoubleCheck.provider((Provider) notificationInteractorImplProvider);
        // The presenter takes only its interactor.
        this.notificationsPresenterProvider = NotificationsPresenter_Factory.create(provideNotificationInteractorProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(NotificationsActivity activity) {
        injectNotificationsActivity(activity);
      }

      /**
       * A new NotificationsPresenter per get(), each around the one scoped interactor.
       */
      private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
        NotificationsActivity_MembersInjector.injectProvider(instance, notificationsPresenterProvider);
        return instance;
      }
    }

    /**
     * Wires the certificate redeem activity; its presenter receives the shared PushConnector and
     * Gson besides a redeem interactor memoized per component.
     */
    private final class RedeemComponentImpl implements RedeemComponent {
      /**
       * Unscoped delegate for the redeem interactor.
       */
      private Provider<CertificateRedeemInteractorImpl> certificateRedeemInteractorImplProvider;

      /**
       * One CertificateRedeemInteractor per component.
       */
      private Provider<CertificateRedeemInteractor> provideRedeemInteractorProvider;

      /**
       * A bare factory; each get() returns a new CertificateRedeemPresenter.
       */
      private Provider<CertificateRedeemPresenter> certificateRedeemPresenterProvider;

      /**
       * Runs initialize so the presenter provider exists before injection.
       */
      private RedeemComponentImpl() {

        initialize();
      }

      /**
       * The interactor is set before the presenter factory that takes it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Takes Gson, the certificate repository and storage.
        this.certificateRedeemInteractorImplProvider = CertificateRedeemInteractorImpl_Factory.create(provideGsonProvider, provideCertificateRepositoryProvider, providePreferenceStorageProvider);
        // Scopes the redeem interactor to this component.
        this.provideRedeemInteractorProvider = DoubleCheck.provider((Provider) certificateRedeemInteractorImplProvider);
        // The connector passed here is the app-wide one also held by PushService and the scanner,
        // home and address presenters.
        this.certificateRedeemPresenterProvider = CertificateRedeemPresenter_Factory.create(provideRedeemInteractorProvider, pushConnectorProvider, provideGsonProvider);
      }

      /**
       * Delegates to the helper that sets the presenter provider.
       */
      @Override
      public void inject(CertificateRedeemActivity activity) {
        injectCertificateRedeemActivity(activity);
      }

      /**
       * A new CertificateRedeemPresenter per get(), each around the one scoped redeem interactor.
       */
      private CertificateRedeemActivity injectCertificateRedeemActivity(
          CertificateRedeemActivity instance) {
        CertificateRedeemActivity_MembersInjector.injectProvider(instance, certificateRedeemPresenterProvider);
        return instance;
      }
    }
  }
}
