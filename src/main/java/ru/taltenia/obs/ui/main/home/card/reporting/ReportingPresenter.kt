/*
 * Downloads a CSV report for the current card into the public Downloads folder and lets the user
 * open it. setBalance must come first. getReport then builds a Retrofit client for the given base
 * address and requests the report with the stored user id and the certificate's template id. The
 * body is written on an AsyncTask thread, and view calls from background threads are posted to the
 * main thread. writeResponseBodyToDisk stores the target in file and asks for the saved-file
 * dialog, whose action leads to openFile.
 */
package ru.taltenia.obs.ui.main.home.card.reporting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import moxy.InjectViewState
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import ru.taltenia.data.network.api.BalanceApi
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class ReportingPresenter @Inject constructor(
    private val context: Context,
    private val prefs: PreferenceStorage,
): BasePresenter<ReportingView>() {

    /**
     * balance is set only by setBalance. file is public so the activity's dialog can show its
     * path, and reading either before assignment throws.
     */
    private lateinit var balance: Balance
    lateinit var file: File

    fun setBalance(balance: Balance) {
        this.balance = balance
    }

    /**
     * A new Retrofit client and OkHttpClient are built per call because the base address differs
     * per report. Whatever url is passed, the same getReportIssued method of BalanceApi is called
     * relative to it.
     */
    fun getReport(url: String) {
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BalanceApi::class.java)

        viewState.showLoading()
        val userId = prefs.userId
        // subscribeOn(io) runs the request off the main thread, and observeOn puts both handlers
        // on the main thread, where AsyncTask.execute must be called.
        retrofit.getReportIssued(userId, balance.certificate.templateId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->

                object : AsyncTask<Void, Int, Void>() {

                    protected override fun doInBackground(vararg voids: Void?): Void? {
                        // A null body writes nothing; the write runs off the main thread, so the
                        // result is only logged.
                        println("file download was a success? ${response.body()?.let { writeResponseBodyToDisk(it) } ?: false}")
                        // doInBackground runs on a worker thread, so hideLoading is posted to the
                        // main thread.
                        AndroidSchedulers.mainThread().scheduleDirect { viewState.hideLoading() }
                        return null
                    }
                }.execute()
            }, {e ->
                print("${e.message}")
                // On a network error no file is written and the dialog is never requested.
                viewState.hideLoading()
            })
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        val fileDir =
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Every report is saved under the same name, so each download replaces the previous file.
        val file: File = File(fileDir, "csv_report.csv")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            try {
                val fileReader: ByteArray = ByteArray(4096)
                val fileSize: Long = body.contentLength()
                var fileSizeDownload: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read: Int = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)

                    fileSizeDownload += read
                    println("file downloading $fileSizeDownload of $fileSize")
                }

                // prints the parsed rows of the saved report
                csvReader().open(file) {
                    readAllAsSequence().forEach { row: List<String> ->
                        println(row)
                    }
                }

                outputStream.flush()
                true
            } catch (e: Exception) {
                println("$e")
                false
            } finally {
                // These steps run even after a failure, so the dialog appears and file is set
                // either way. If a close throws, the later steps are skipped and the outer catch
                // returns false.
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
                this.file = file
                AndroidSchedulers.mainThread().scheduleDirect { viewState.showCustomMessageDialog("") }
            }
        } catch (e: Exception) {
            println("$e")
            false
        }
    }

    /**
     * The authority string must match a FileProvider declared for the app. The read grant lets the
     * chosen viewer open the content URI, and on Lollipop and older write is granted as well.
     */
    fun openFile() {
        val uri: Uri = FileProvider.getUriForFile(context,
            "ru.taltenia.obs.fileprovider", file)
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "text/csv")
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any exception while showing the chooser falls through to the error toast.
        try {
            viewState.showFileChooser(intent)
        } catch (e: Exception) {
            e.localizedMessage

            viewState.showErrorFileOpenToast()
        }
    }
}
