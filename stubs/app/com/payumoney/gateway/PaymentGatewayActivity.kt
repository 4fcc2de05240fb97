// Stand-in for the PayUmoney payment gateway behind "pay" on the Subscription screen: a billing service
// that can't be had. Started for a result with the payment's transaction id, amount and hash, it answers
// unpaid (RESULT_CANCELED: the payment was not completed). Only a test's own call to answerPaidOnce()
// makes its next answer paid (RESULT_OK).
package com.payumoney.gateway

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class PaymentGatewayActivity : Activity() {

    companion object {
        const val REQUEST_CODE_PAYMENT = 10000
        const val TXN_ID = "txnid"
        const val AMOUNT = "amount"
        const val HASH = "hash"

        private var paidAnswers = 0

        // For tests only
        fun answerPaidOnce() {
            paidAnswers++
        }

        fun intent(context: Context, txnId: String, amount: String, hash: String): Intent =
            Intent(context, PaymentGatewayActivity::class.java)
                .putExtra(TXN_ID, txnId).putExtra(AMOUNT, amount).putExtra(HASH, hash)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paid = paidAnswers > 0 && !intent.getStringExtra(HASH).isNullOrEmpty()
        if (paid) paidAnswers--
        setResult(if (paid) RESULT_OK else RESULT_CANCELED, Intent().putExtra(TXN_ID, intent.getStringExtra(TXN_ID)))
        finish()
    }
}
