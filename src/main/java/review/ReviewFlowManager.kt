package review

import android.app.Activity

/**
 * Stands in for the Play in-app review flow of [activity], which needs Play's service: no review is
 * asked for here.
 */
class ReviewFlowManager(private val activity: Activity)
