/*
 * Shows the page dots as text. It rebuilds the string from the pager's current item and page count
 * on setup, whenever a page is selected and, optionally, when the adapter's data changes.
 */
package app.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

/**
 * The onboarding page indicator: one dot per page, the current one filled.
 */
class PageIndicator(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setupWithViewPager(viewPager: ViewPager, autoRefresh: Boolean) {
        // Reads the pager at each call. No adapter counts as zero pages, which leaves the text
        // empty.
        val refresh = { show(viewPager.currentItem, viewPager.adapter?.count ?: 0) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = refresh()
        })
        // Only the adapter set at this call is observed.
        if (autoRefresh) viewPager.adapter?.registerDataSetObserver(object : android.database.DataSetObserver() {
            override fun onChanged() = refresh()
        })
        refresh()
    }

    private fun show(current: Int, count: Int) {
        // With 3 pages and current 1 the text is "○ ● ○".
        text = (0 until count).joinToString(" ") { if (it == current) "●" else "○" }
    }
}
