/*
 * Sizes the frame so its box has the display's shape, long side over short side. onMeasure reads
 * getScreenAspectRatio on each pass. In landscape it keeps the given height and derives the width;
 * otherwise it keeps the given width and derives the height. Both sizes go to FrameLayout as
 * EXACTLY specs.
 */
package com.calnovo.multicontent.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout that maintain the aspect ratio of the screen
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Divides the long side by the short side in either orientation, so a 1080x2400 display gives
     * 2400 / 1080 ≈ 2.22 whether it is held upright or turned.
     */
    private fun Context.getScreenAspectRatio(): Float {
        val display = resources.displayMetrics
        val displayWidth: Float
        val displayHeight: Int
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayWidth = display.widthPixels.toFloat()
            displayHeight = display.heightPixels
        } else {
            displayWidth = display.heightPixels.toFloat()
            displayHeight = display.widthPixels
        }
        return displayWidth / displayHeight
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenAspectRatio = context.getScreenAspectRatio()
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape multiplies the incoming height by the ratio, and toInt drops the
            // fractional pixel.
            val height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec((height * screenAspectRatio).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            // Portrait divides the width by the ratio, so a 1080 px width with ratio 2.22 gets a
            // 486 px height.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((width / screenAspectRatio).toInt(), MeasureSpec.EXACTLY)
            )
        }
    }
}
