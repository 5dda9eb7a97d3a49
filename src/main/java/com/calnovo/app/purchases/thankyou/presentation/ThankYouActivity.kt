package com.calnovo.app.purchases.thankyou.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.model.PromotionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import products.IssueOrderResult

/** The page after a completed purchase, with the order it thanks for. */
@AndroidEntryPoint
class ThankYouActivity : BaseActivity() {

    @Inject
    lateinit var eventManager: EventManager

    companion object {
        const val EXTRA_ORDER_RESULT = "ORDER_RESULT"
        const val EXTRA_FREE_TRIAL = "FREE_TRIAL"

        fun getCallingIntent(context: Context, orderResult: IssueOrderResult, promotionType: PromotionType): Intent =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_ORDER_RESULT, orderResult)
                .putExtra(EXTRA_FREE_TRIAL, promotionType == PromotionType.FreeTrialOffer)
    }
}
