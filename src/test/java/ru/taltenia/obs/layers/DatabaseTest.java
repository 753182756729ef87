package ru.taltenia.obs.layers;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.taltenia.domain.database.AppDatabase;
import ru.taltenia.domain.entities.database.*;
import ru.taltenia.domain.enums.*;
import ru.taltenia.obs.dagger2.modules.DatabaseModule;

@RunWith(RobolectricTestRunner.class)
/**
 * The app's database as DatabaseModule opens it: rows round-trip through each DAO the jobs use, and a database of
 * schema version 1 migrates through every migration of MigrationMediator to version 24, keeping its rows.
 */
public class DatabaseTest {
  static <T> T bg(Callable<T> c) throws Exception {
    return Executors.newSingleThreadExecutor().submit(c).get();
  }

  static int count(AppDatabase db, String sql) throws Exception {
    return bg(() -> {
      Cursor c = db.getOpenHelper().getReadableDatabase().query(sql);
      c.moveToFirst();
      int k = c.getInt(0);
      c.close();
      return k;
    });
  }

  static Certificate cert(String id) {
    return new Certificate(id, "author", "title", "desc", "recv", "icon", "img", 3, 100, Currency.RUB, Currency.USD,
        true, "dom", false, true, "vendor", 1, 2, 0, "rd", Barcode.EAN13, 1, "warn", 50, Certificate.RedeemMode.QR,
        1, "multi", "tpl");
  }

  static void roundTrip(AppDatabase db) throws Exception {
    Balance b = new Balance("c1", 5, true, false, "agent", "2020");
    b.certificate = cert("c1");
    b.statistic = new Statistic("c1", 1, 2, 3, 4, 5, 6);
    db.balanceDao().saveBalance(Arrays.asList(b)).subscribeOn(Schedulers.io()).blockingAwait();
    List<Balance> bl = db.balanceDao().getBalance().subscribeOn(Schedulers.io()).blockingGet();
    assertEquals(1, bl.size());
    assertEquals("tpl", bl.get(0).certificate.getTemplateId());
    assertEquals(Certificate.RedeemMode.QR, bl.get(0).certificate.getRedeemMode());
    assertEquals(Barcode.EAN13, bl.get(0).certificate.getFormat());
    assertEquals(6, bl.get(0).statistic.getCountDeletedCertificates());

    Message m = new Message(7, "c1", "hi", false, Message.LinkType.ORDER_ID, 123L, "l1");
    db.messageDao().insert(Arrays.asList(m)).subscribeOn(Schedulers.io()).blockingAwait();
    List<Message> ml = db.messageDao().getMessagesByCertificateId("c1").subscribeOn(Schedulers.io()).blockingGet();
    assertEquals(1, ml.size());
    assertEquals(m, ml.get(0));

    Transaction t1 = new Transaction("t1", "c1", 1, 2, true, TransactionType.CREATE, AccountType.ISSUER,
        OPSubtype.FOR_REDEEM, 100L, 0L, "d", "msg", "ag", "qr", "pin", -1, "os");
    Transaction t2 = new Transaction("t2", "c1", 2, 2, true, TransactionType.RECEIVE, AccountType.CUSTOMER,
        OPSubtype.UNKNOWN, 200L, 0L, "d", "msg", "ag", "qr", "pin", -1, "");
    int before = count(db, "SELECT count(*) FROM 'transaction'");
    bg(() -> { db.transactionDao().insertAll(Arrays.asList(t1, t2)); return null; });
    assertEquals(before + 2, count(db, "SELECT count(*) FROM 'transaction'"));

    RightTransaction r = new RightTransaction("r1", "c1", 3, TransactionType.CREATE, 5L, "ag",
        RightTransaction.RightType.REDEEM, true, "d", "m");
    bg(() -> { db.rightTransactionDao().insertAll(Arrays.asList(r)); return null; });
    assertEquals(1, count(db, "SELECT count(*) FROM rightTransaction"));

    db.balanceDao().delete("c1").subscribeOn(Schedulers.io()).blockingAwait();
    db.messageDao().delete("c1").subscribeOn(Schedulers.io()).blockingAwait();
    assertEquals(0, db.balanceDao().getBalance().subscribeOn(Schedulers.io()).blockingGet().size());
    assertEquals(0, db.messageDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
  }

  @Test
  public void rowsRoundTripThroughEachDao() throws Exception {
    Context ctx = ApplicationProvider.getApplicationContext();
    AppDatabase db = new DatabaseModule().provideAppDatabase(ctx);
    roundTrip(db);
    db.close();
  }

  @Test
  public void aVersion1DatabaseMigratesToTheCurrentSchemaKeepingItsRows() throws Exception {
    Context ctx = ApplicationProvider.getApplicationContext();
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("obs_database.db"), null);
    old.execSQL("CREATE TABLE certificate (certificateId TEXT PRIMARY KEY NOT NULL, authorName TEXT, title TEXT,"
        + " description TEXT, receiveDescription TEXT, iconUrl TEXT, imageUrl TEXT, quantity INTEGER NOT NULL,"
        + " nominal INTEGER NOT NULL, currency TEXT, isDomainConfirmed INTEGER NOT NULL, domain TEXT,"
        + " isPurchaseOnline INTEGER NOT NULL)");
    old.execSQL("CREATE TABLE balance (certificateId TEXT PRIMARY KEY NOT NULL, quantity INTEGER NOT NULL,"
        + " isOwner INTEGER NOT NULL, isAgent INTEGER NOT NULL)");
    old.execSQL("CREATE TABLE 'transaction' (transactionId TEXT PRIMARY KEY NOT NULL, certificateId TEXT,"
        + " entryId INTEGER NOT NULL, quantity INTEGER NOT NULL, isUrlAvailable INTEGER NOT NULL,"
        + " transactionType TEXT, createDate INTEGER NOT NULL)");
    old.execSQL("CREATE TABLE rightTransaction (transactionId TEXT PRIMARY KEY NOT NULL, certificateId TEXT,"
        + " transactionType TEXT, createDate INTEGER NOT NULL, agentName TEXT, rightType TEXT,"
        + " isRightGranted INTEGER NOT NULL)");
    old.execSQL("CREATE TABLE deal (id TEXT PRIMARY KEY NOT NULL)");
    old.execSQL("INSERT INTO balance VALUES (?, ?, ?, ?)", new Object[] {"c9", 4, 1, 0});
    old.execSQL("INSERT INTO 'transaction' VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {"t9", "c1", 1, 4, 0, "CREATE", 99});
    old.setVersion(1);
    old.close();

    AppDatabase db = new DatabaseModule().provideAppDatabase(ctx);
    List<Balance> bl = db.balanceDao().getBalanceList().subscribeOn(Schedulers.io()).blockingGet();
    assertEquals(1, bl.size());
    assertEquals(4, bl.get(0).getQuantity());
    assertEquals("", bl.get(0).getAgentName());
    assertEquals(1, count(db, "SELECT count(*) FROM 'transaction' WHERE qrSecretStatus = -1"));
    assertEquals(0, count(db, "SELECT count(*) FROM limits"));
    db.balanceDao().delete("c9").subscribeOn(Schedulers.io()).blockingAwait();
    roundTrip(db);
    db.close();
  }
}
