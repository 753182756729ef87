/*
 * Maps Balance, Certificate and Statistic objects to three SQLite tables through a RoomDatabase.
 * On write, each object's fields become positional statement arguments; on read, each cursor row
 * is turned back into an object. The constructor prepares one insertion adapter and one shared
 * delete statement per table. The insert and delete methods return Completables that do their work
 * only when subscribed, each inside its own transaction. getBalanceList is a Single run through
 * RxRoom, while getCertificate and getStatistic query at once on the calling thread and return
 * null when no row matches.
 */
package ru.taltenia.domain.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.taltenia.domain.database.converters.BarcodeConverter;
import ru.taltenia.domain.database.converters.CurrencyConverter;
import ru.taltenia.domain.database.converters.RedeemModeConverter;
import ru.taltenia.domain.entities.database.Balance;
import ru.taltenia.domain.entities.database.Certificate;
import ru.taltenia.domain.entities.database.Statistic;
import ru.taltenia.domain.enums.Barcode;
import ru.taltenia.domain.enums.Currency;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceDao_Impl extends BalanceDao {
  // Database that every query, transaction and prepared statement in this class runs against. It
  // is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes Balance rows. Its SQL and its binding order must agree column by column with the
  // Balance table.
  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  // Writes Certificate rows with 28 positional arguments. Any change to the column list must be
  // mirrored in its bind method and in getCertificate.
  private final EntityInsertionAdapter<Certificate> __insertionAdapterOfCertificate;

  private final EntityInsertionAdapter<Statistic> __insertionAdapterOfStatistic;

  // Reusable compiled DELETE for one balance row. Callers must pair each acquire with a release,
  // as the delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBalance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStatistic;

  // Builds the adapters and shared statements up front. Their SQL text is only compiled when a
  // statement is first needed, so constructing this object runs no query.
  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness or primary-key conflict is removed and the
        // new row is written in its place, so inserting the same balance twice leaves one row with
        // the newer values.
        return "INSERT OR REPLACE INTO `Balance` (`certificateId`,`quantity`,`isOwner`,`isAgent`,`agentName`,`agentDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Balance value) {
        // Argument indexes are 1-based and follow the column order in the INSERT above. A null
        // certificateId is stored as SQL NULL rather than being skipped.
        if (value.getCertificateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCertificateId());
        }
        // Primitive fields need no null check. quantity is bound as a 64-bit long, so every int
        // value fits.
        stmt.bindLong(2, value.getQuantity());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. getBalanceList
        // reads them back with a test against zero.
        _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAgent() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getAgentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgentName());
        }
        if (value.getAgentDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgentDate());
        }
      }
    };
    // Certificate writes also go through INSERT OR REPLACE, so re-inserting a certificate with an
    // existing key overwrites all 28 columns at once.
    this.__insertionAdapterOfCertificate = new EntityInsertionAdapter<Certificate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Certificate` (`id`,`authorName`,`title`,`description`,`receiveDescription`,`iconUrl`,`imageUrl`,`quantity`,`nominal`,`currency`,`priceCurrency`,`isDomainConfirmed`,`domain`,`isPurchaseOnline`,`isOnline`,`vendorDescription`,`minimalPrice`,`maximalPrice`,`topRetailer`,`redeemDescription`,`format`,`partner`,`redeemWarning`,`price`,`redeemMode`,`isShowOnlineSaleButton`,`multinominal`,`templateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable String is bound as NULL when absent. Ints are bound directly, booleans as 1
      // or 0, and enum-like fields pass through converter objects first.
      @Override
      public void bind(SupportSQLiteStatement stmt, Certificate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthorName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getReceiveDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiveDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getNominal());
        final String _tmp;
        // Currency is turned into a String by CurrencyConverter before binding. A null result from
        // the converter is stored as SQL NULL, so the same check covers both a missing currency
        // and one the converter maps to null.
        _tmp = CurrencyConverter.INSTANCE.toDb(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        // priceCurrency uses the same converter as currency, so both columns share one text form
        // and are read back by the same fromDb call.
        _tmp_1 = CurrencyConverter.INSTANCE.toDb(value.getPriceCurrency());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDomainConfirmed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getDomain() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDomain());
        }
        final int _tmp_3;
        _tmp_3 = value.isPurchaseOnline() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnline() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getVendorDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVendorDescription());
        }
        stmt.bindLong(17, value.getMinimalPrice());
        stmt.bindLong(18, value.getMaximalPrice());
        stmt.bindLong(19, value.getTopRetailer());
        if (value.getRedeemDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRedeemDescription());
        }
        final String _tmp_5;
        // The barcode format is stored as the String that BarcodeConverter produces, with null
        // stored as SQL NULL.
        _tmp_5 = BarcodeConverter.INSTANCE.toDb(value.getFormat());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        stmt.bindLong(22, value.getPartner());
        if (value.getRedeemWarning() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRedeemWarning());
        }
        stmt.bindLong(24, value.getPrice());
        // RedeemModeConverter.toDb yields a number here, bound as an integer with no null branch.
        // getCertificate reads it back with getInt and fromDb.
        stmt.bindLong(25, RedeemModeConverter.INSTANCE.toDb(value.getRedeemMode()));
        // isShowOnlineSaleButton is an int field despite its name, so it is bound as it is,
        // without the 1/0 mapping used for the true booleans.
        stmt.bindLong(26, value.isShowOnlineSaleButton());
        if (value.getMultinominal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMultinominal());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTemplateId());
        }
      }
    };
    // Statistic rows are also upserted. Apart from the certificateId, every column is a plain
    // integer counter.
    this.__insertionAdapterOfStatistic = new EntityInsertionAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Statistic` (`certificateId`,`countCreatedCertificates`,`countOnIssuerCertificates`,`countOnAgentCertificates`,`countOnCustomerCertificates`,`countRedeemedCertificates`,`countDeletedCertificates`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // certificateId goes into the first column. The six counters follow in the exact order of
        // the column list in the INSERT above.
        if (value.getCertificateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCertificateId());
        }
        stmt.bindLong(2, value.getCountCreatedCertificates());
        stmt.bindLong(3, value.getCountOnIssuerCertificates());
        stmt.bindLong(4, value.getCountOnAgentCertificates());
        stmt.bindLong(5, value.getCountOnCustomerCertificates());
        stmt.bindLong(6, value.getCountRedeemedCertificates());
        stmt.bindLong(7, value.getCountDeletedCertificates());
      }
    };
    // Table names in these DELETEs are lowercase while the INSERTs use quoted capitalised names.
    // SQLite matches table names without regard to case, so both refer to the same tables.
    this.__preparedStmtOfDeleteBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteBalance. If null is bound, the comparison
        // certificateId = NULL is never true in SQL, so no row is deleted.
        final String _query = "DELETE FROM balance WHERE certificateId = ?";
        return _query;
      }
    };
    // Deletes by the id column, which is the column Certificate writes first.
    this.__preparedStmtOfDeleteCertificate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM certificate WHERE id = ?";
        return _query;
      }
    };
    // Removes the statistic row for one certificateId, matching the key getStatistic reads by.
    this.__preparedStmtOfDeleteStatistic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statistic WHERE certificateId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertBalances(final List<Balance> certificates) {
    // fromCallable defers the work, so nothing is written until a subscriber arrives, and each new
    // subscription inserts the list again. Thanks to OR REPLACE, a repeat leaves the same rows.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction. If any row fails to bind or insert, no row from
        // this call is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBalance.insert(certificates);
          // Marking success before endTransaction is what makes the commit happen. If an exception
          // skips this line, endTransaction rolls everything back and the Completable signals the
          // error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed and the
          // database is not left locked for other callers.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCertificates(final List<Certificate> certificates) {
    // Same deferred, all-or-nothing pattern as insertBalances, applied to Certificate rows.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCertificate.insert(certificates);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertStatistic(final List<Statistic> statistic) {
    // Same deferred, all-or-nothing pattern, applied to Statistic rows. An empty list opens and
    // commits a transaction that writes nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatistic.insert(statistic);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteBalance(final String certificateId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement when it is free. It must be given back
        // with release, done in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalance.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts, so a bind failure throws with no
        // transaction open and never reaches release.
        if (certificateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, certificateId);
        }
        // A single DELETE runs in its own transaction. Its result, the number of rows removed, is
        // ignored, so deleting a missing id completes normally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction inside finally, so the statement goes back for
          // reuse even when the delete throws.
          __preparedStmtOfDeleteBalance.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteCertificate(final String id) {
    // Deletes only the Certificate row. Balance and Statistic rows with the same certificate id
    // are left alone unless deleteBalance and deleteStatistic are also called.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificate.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCertificate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteStatistic(final String certificateId) {
    // Same acquire, bind, transaction and release order as deleteBalance, against the statistic
    // table.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatistic.acquire();
        int _argIndex = 1;
        if (certificateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, certificateId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStatistic.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Balance>> getBalanceList() {
    // The query takes no arguments, so the statement is acquired with zero bind slots and can be
    // rerun as it is.
    final String _sql = "SELECT * FROM balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable when the Single is subscribed. Each subscription
    // queries again, so a later subscriber sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<Balance>>() {
      @Override
      public List<Balance> call() throws Exception {
        // The boolean argument is false, so the cursor is not copied into memory first; rows are
        // read from the live cursor and it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column makes
          // getColumnIndexOrThrow throw rather than yield rows with wrong data.
          final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfIsAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgent");
          final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agentName");
          final int _cursorIndexOfAgentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "agentDate");
          // The list is pre-sized to the row count. An empty table gives an empty list, never
          // null, so the Single always emits a value.
          final List<Balance> _result = new ArrayList<Balance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Balance _item;
            final String _tmpCertificateId;
            if (_cursor.isNull(_cursorIndexOfCertificateId)) {
              _tmpCertificateId = null;
            } else {
              _tmpCertificateId = _cursor.getString(_cursorIndexOfCertificateId);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpIsOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
            // Any nonzero stored value reads back as true. For example, a stored 2 becomes true,
            // and only 0 becomes false.
            _tmpIsOwner = _tmp != 0;
            final boolean _tmpIsAgent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAgent);
            _tmpIsAgent = _tmp_1 != 0;
            final String _tmpAgentName;
            if (_cursor.isNull(_cursorIndexOfAgentName)) {
              _tmpAgentName = null;
            } else {
              _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
            }
            final String _tmpAgentDate;
            if (_cursor.isNull(_cursorIndexOfAgentDate)) {
              _tmpAgentDate = null;
            } else {
              _tmpAgentDate = _cursor.getString(_cursorIndexOfAgentDate);
            }
            // Arguments follow the Balance constructor order, which here matches the column order
            // written by the insertion adapter.
            _item = new Balance(_tmpCertificateId,_tmpQuantity,_tmpIsOwner,_tmpIsAgent,_tmpAgentName,_tmpAgentDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized, not after each call.
      // That keeps it valid for every subscription to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Certificate getCertificate(final String id) {
    // Takes at most one row. If several rows shared an id, only the first one the cursor returns
    // would be used.
    final String _sql = "SELECT * FROM certificate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs at once on the calling thread, unlike the Rx methods. This check guards
    // against calling it from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReceiveDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveDescription");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfNominal = CursorUtil.getColumnIndexOrThrow(_cursor, "nominal");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrency");
      final int _cursorIndexOfIsDomainConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDomainConfirmed");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfIsPurchaseOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchaseOnline");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfVendorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorDescription");
      final int _cursorIndexOfMinimalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalPrice");
      final int _cursorIndexOfMaximalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximalPrice");
      final int _cursorIndexOfTopRetailer = CursorUtil.getColumnIndexOrThrow(_cursor, "topRetailer");
      final int _cursorIndexOfRedeemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDescription");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfRedeemWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemWarning");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRedeemMode = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemMode");
      final int _cursorIndexOfIsShowOnlineSaleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnlineSaleButton");
      final int _cursorIndexOfMultinominal = CursorUtil.getColumnIndexOrThrow(_cursor, "multinominal");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final Certificate _result;
      // moveToFirst is false when no row matches, for example when id is null, since id = NULL
      // matches nothing. The method then returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpReceiveDescription;
        if (_cursor.isNull(_cursorIndexOfReceiveDescription)) {
          _tmpReceiveDescription = null;
        } else {
          _tmpReceiveDescription = _cursor.getString(_cursorIndexOfReceiveDescription);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpNominal;
        _tmpNominal = _cursor.getInt(_cursorIndexOfNominal);
        final Currency _tmpCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrency);
        }
        // A NULL column is passed to CurrencyConverter.fromDb as null. What currency value results
        // is up to the converter.
        _tmpCurrency = CurrencyConverter.INSTANCE.fromDb(_tmp);
        final Currency _tmpPriceCurrency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPriceCurrency);
        }
        _tmpPriceCurrency = CurrencyConverter.INSTANCE.fromDb(_tmp_1);
        final boolean _tmpIsDomainConfirmed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDomainConfirmed);
        // Stored integers become booleans by a test against zero, the reverse of the 1/0 mapping
        // used on insert.
        _tmpIsDomainConfirmed = _tmp_2 != 0;
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final boolean _tmpIsPurchaseOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchaseOnline);
        _tmpIsPurchaseOnline = _tmp_3 != 0;
        final boolean _tmpIsOnline;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_4 != 0;
        final String _tmpVendorDescription;
        if (_cursor.isNull(_cursorIndexOfVendorDescription)) {
          _tmpVendorDescription = null;
        } else {
          _tmpVendorDescription = _cursor.getString(_cursorIndexOfVendorDescription);
        }
        final int _tmpMinimalPrice;
        _tmpMinimalPrice = _cursor.getInt(_cursorIndexOfMinimalPrice);
        final int _tmpMaximalPrice;
        _tmpMaximalPrice = _cursor.getInt(_cursorIndexOfMaximalPrice);
        final int _tmpTopRetailer;
        _tmpTopRetailer = _cursor.getInt(_cursorIndexOfTopRetailer);
        final String _tmpRedeemDescription;
        if (_cursor.isNull(_cursorIndexOfRedeemDescription)) {
          _tmpRedeemDescription = null;
        } else {
          _tmpRedeemDescription = _cursor.getString(_cursorIndexOfRedeemDescription);
        }
        final Barcode _tmpFormat;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFormat);
        }
        _tmpFormat = BarcodeConverter.INSTANCE.fromDb(_tmp_5);
        final int _tmpPartner;
        _tmpPartner = _cursor.getInt(_cursorIndexOfPartner);
        final String _tmpRedeemWarning;
        if (_cursor.isNull(_cursorIndexOfRedeemWarning)) {
          _tmpRedeemWarning = null;
        } else {
          _tmpRedeemWarning = _cursor.getString(_cursorIndexOfRedeemWarning);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final Certificate.RedeemMode _tmpRedeemMode;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRedeemMode);
        // The stored integer goes back through RedeemModeConverter. This mirrors the toDb call in
        // the insertion adapter, so the two conversions must stay inverse to each other.
        _tmpRedeemMode = RedeemModeConverter.INSTANCE.fromDb(_tmp_6);
        final int _tmpIsShowOnlineSaleButton;
        // Read as a plain int to match the int written on insert, with no boolean conversion.
        _tmpIsShowOnlineSaleButton = _cursor.getInt(_cursorIndexOfIsShowOnlineSaleButton);
        final String _tmpMultinominal;
        if (_cursor.isNull(_cursorIndexOfMultinominal)) {
          _tmpMultinominal = null;
        } else {
          _tmpMultinominal = _cursor.getString(_cursorIndexOfMultinominal);
        }
        final String _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        }
        // The 28 values are passed in the same order as the columns in the Certificate INSERT.
        // Reordering either side without the other would swap field values.
        _result = new Certificate(_tmpId,_tmpAuthorName,_tmpTitle,_tmpDescription,_tmpReceiveDescription,_tmpIconUrl,_tmpImageUrl,_tmpQuantity,_tmpNominal,_tmpCurrency,_tmpPriceCurrency,_tmpIsDomainConfirmed,_tmpDomain,_tmpIsPurchaseOnline,_tmpIsOnline,_tmpVendorDescription,_tmpMinimalPrice,_tmpMaximalPrice,_tmpTopRetailer,_tmpRedeemDescription,_tmpFormat,_tmpPartner,_tmpRedeemWarning,_tmpPrice,_tmpRedeemMode,_tmpIsShowOnlineSaleButton,_tmpMultinominal,_tmpTemplateId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Statistic getStatistic(final String certificateId) {
    // Same single-row, synchronous pattern as getCertificate, keyed on certificateId.
    final String _sql = "SELECT * FROM statistic WHERE certificateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (certificateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, certificateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateId");
      final int _cursorIndexOfCountCreatedCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countCreatedCertificates");
      final int _cursorIndexOfCountOnIssuerCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countOnIssuerCertificates");
      final int _cursorIndexOfCountOnAgentCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countOnAgentCertificates");
      final int _cursorIndexOfCountOnCustomerCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countOnCustomerCertificates");
      final int _cursorIndexOfCountRedeemedCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countRedeemedCertificates");
      final int _cursorIndexOfCountDeletedCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeletedCertificates");
      final Statistic _result;
      // Reads only the first matching row. When there is no match, for example an unknown or null
      // id, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpCertificateId;
        if (_cursor.isNull(_cursorIndexOfCertificateId)) {
          _tmpCertificateId = null;
        } else {
          _tmpCertificateId = _cursor.getString(_cursorIndexOfCertificateId);
        }
        final int _tmpCountCreatedCertificates;
        _tmpCountCreatedCertificates = _cursor.getInt(_cursorIndexOfCountCreatedCertificates);
        final int _tmpCountOnIssuerCertificates;
        _tmpCountOnIssuerCertificates = _cursor.getInt(_cursorIndexOfCountOnIssuerCertificates);
        final int _tmpCountOnAgentCertificates;
        _tmpCountOnAgentCertificates = _cursor.getInt(_cursorIndexOfCountOnAgentCertificates);
        final int _tmpCountOnCustomerCertificates;
        _tmpCountOnCustomerCertificates = _cursor.getInt(_cursorIndexOfCountOnCustomerCertificates);
        final int _tmpCountRedeemedCertificates;
        _tmpCountRedeemedCertificates = _cursor.getInt(_cursorIndexOfCountRedeemedCertificates);
        final int _tmpCountDeletedCertificates;
        _tmpCountDeletedCertificates = _cursor.getInt(_cursorIndexOfCountDeletedCertificates);
        // The counters are passed in the order they were bound on insert, so positions two to
        // seven map to the same fields in both directions.
        _result = new Statistic(_tmpCertificateId,_tmpCountCreatedCertificates,_tmpCountOnIssuerCertificates,_tmpCountOnAgentCertificates,_tmpCountOnCustomerCertificates,_tmpCountRedeemedCertificates,_tmpCountDeletedCertificates);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The converters used in this class are reached through their static
  // INSTANCE objects rather than through this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
