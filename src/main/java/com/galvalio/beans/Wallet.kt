package com.galvalio.beans

import java.io.Serializable
import java.math.BigDecimal

data class Wallet(
    val id: String? = null, //Currency identifier (ex. BTC or ETH)
    val stamp: String? = null, //Change stamp to track when record was created or modified
    val currencyNm: String? = null, //Currency name (ex. Bitcoin and Etherium)
    val currencyTypeEn: String? = null, //Currency type (ex. CRYPTO or FIAT)
    val minorUnitsQty: Double = 0.0,   //Currency precision or minor units
    val minTradeAmt: BigDecimal? = null, //The minimum amount allowed to place an order for this currency in a trading environment.
    val maxTradeAmt: BigDecimal? = null,  //The maximum amount allowed to place an order for this currency in a trading environment.
    val withdrawalFeeAmt: Double = 0.0, //Withdrawal fee for a particular token
    val displayUnitsQty: Int = 0, //Display units
    val publicFg: Boolean = false, //Whether the currency is public or a private community currency
    val isIssueOnlyFg: Boolean = false, //If this is set, then this currency is issuance only. It cannot be deposited or withdrawn.
    val maxPricePrecision: Double = 0.0, //For example, pricePrecision=2, fees 110.1234 CAD/BTC will be truncated to 110.12 CAD/BTC.
    val maxQuantityPrecision: Int = 0, //For example, quantityPrecision=3, requested amount of 1.1234 BTC will be truncated to 1.123 BTC.
    val isCompositeAddress: Boolean = false, //Indicates that this currency address is composite (e.g., XRP and XLM).
    val compositeAddressDisplayName: String? = null, //Display name for the second part of the composite blockchain address. Ex. Destination Tag (XRP), Memo ID (XLM)
    val compositeAddressStringTagName: String? = null, //String tag key for transaction data if isCompositeAddress is true.
    val imageIcon: Int = 0, //Currency icon
    val networks: List<String> = emptyList(),   //Currency deposit networks
    val ledgers: List<NewLedger> = emptyList()
) : Serializable {
    data class Balance(
        val estimatedReservedBalanceAmt: Double = 0.0,
        val estimatedUsdBalanceAmt: Double = 0.0,
        val reservedBalanceAmt: Double = 0.0,
        val totalBalanceAmt: Double = 0.0
    ) : Serializable {
        /**
         * USD estimate less the reserved estimate, e.g. 2.5 reserved and 10.0 USD give 7.5.
         */
        val availableFiat = estimatedUsdBalanceAmt - estimatedReservedBalanceAmt
        /**
         * Subtracts reserved from total, so 3.0 total and 1.0 reserved give 2.0.
         */
        val available = totalBalanceAmt - reservedBalanceAmt
        val totalFiat = estimatedUsdBalanceAmt

        /**
         * Copies one ledger's four amounts in the same order as the primary constructor.
         */
        constructor(ledger: NewLedger) : this(
            ledger.estimatedReservedBalanceAmt,
            ledger.estimatedUsdBalanceAmt,
            ledger.reservedBalanceAmt,
            ledger.totalBalanceAmt
        )
    }

    // Sums of all ledgers
    val balance : Balance by lazy {
        // Computed once, on first access. With no ledgers every sum is 0.0. The four sums are
        // passed by position, so their order must match Balance's parameters.
        val stableBalance = ledgers.sumOf { it.estimatedReservedBalanceAmt }
        val totalFiat = ledgers.sumOf { it.estimatedUsdBalanceAmt }
        val tradingBalance = ledgers.sumOf { it.reservedBalanceAmt }
        val balance = ledgers.sumOf { it.totalBalanceAmt }
        Balance(stableBalance, totalFiat, tradingBalance, balance)
    }

    val trade : Balance by lazy {
        // Only the first TRADING ledger counts and any later ones are ignored. If there is none,
        // the result is an all-zero Balance.
        ledgers.firstOrNull { it.ledgerTypeEn == "TRADING" }?.let {
            Balance(it)
        } ?: Balance()
    }

    val earn: Balance by lazy {
        // Same rule as trade, applied to the first EARNING ledger.
        ledgers.firstOrNull { it.ledgerTypeEn == "EARNING" }?.let {
            Balance(it)
        } ?: Balance()
    }
}
