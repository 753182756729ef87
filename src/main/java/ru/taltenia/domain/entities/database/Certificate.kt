/*
 * Models a certificate record that serves as both a Room table row and a Gson-parsed JSON object,
 * with each property's JSON key set by @SerializedName. The constructor properties become stored
 * columns, with the primary key read from "obs_type_id". Two @Ignore lateinit properties are kept
 * out of the table and get values only when set in code or filled during deserialization.
 * RedeemMode maps integer ids to constants.
 */
package ru.taltenia.domain.entities.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.taltenia.domain.enums.Barcode
import ru.taltenia.domain.enums.Currency

/**
 * With no tableName given, Room names the table after the class, so renaming the class changes the
 * table.
 */
@Entity
data class Certificate(
        @PrimaryKey @SerializedName("obs_type_id")
        var id: String,

        @SerializedName("issuer_name")
        var authorName: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("description")
        var description: String,

        @SerializedName("buy_description")
        var receiveDescription: String,

        @SerializedName("logo_min")
        var iconUrl: String,

        @SerializedName("logo_max")
        var imageUrl: String,

        @SerializedName("quantity")
        var quantity: Int,

        @SerializedName("nominal")
        var nominal: Int,

        @SerializedName("currency")
        var currency: Currency,

        @SerializedName("price_currency")
        var priceCurrency: Currency,

        @SerializedName("is_domain_validate")
        var isDomainConfirmed: Boolean,

        @SerializedName("domain_email")
        var domain: String,

        @SerializedName("purchase_online")
        var isPurchaseOnline: Boolean,

        @SerializedName("is_online")
        var isOnline: Boolean,

        @SerializedName("vendor_description")
        var vendorDescription: String,

        @SerializedName("minimal_price")
        var minimalPrice: Int,

        @SerializedName("maximal_Price")
        var maximalPrice: Int,

        @SerializedName("top_retailer")
        var topRetailer: Int,

        @SerializedName("redeem_description")
        var redeemDescription: String,

        @SerializedName("format")
        var format: Barcode,

        @SerializedName("partner")
        var partner: Int,

        @SerializedName("redeem_warning")
        var redeemWarning: String,

        @SerializedName("price")
        var price: Int,


        @SerializedName("redeem_mode")
        var redeemMode: RedeemMode,


        @SerializedName("show_online_sale_button")
        var isShowOnlineSaleButton: Int,


        @SerializedName("multinominal")
        var multinominal: String,

        @SerializedName("template_id")
        var templateId: String
) : Serializable {

        // Room skips this property, so a Certificate loaded from the database has it
        // uninitialized, and reading it before assignment throws
        // UninitializedPropertyAccessException.
        @SerializedName("nominal_list")
        @Ignore lateinit var nominalList: List<NominalList>

        // Also ignored by Room, so the same uninitialized-read rule applies to objects that are
        // not freshly deserialized.
        @SerializedName("obs_statistic_template")
        @Ignore lateinit var statisticTemplate: StatisticTemplate

        // Each constant carries the integer that getById matches against.
        enum class RedeemMode(val id: Int) {
                UNKNOWN(0),
                QR(1),
                BAR(2);

                companion object {
                        /**
                         * Scans the constants in declaration order and returns the first with a
                         * matching id, so getById(2) gives BAR, and an id with no match such as 5
                         * throws NoSuchElementException.
                         */
                        fun getById(id: Int) = values().first { it.id == id }
                }
        }

}
