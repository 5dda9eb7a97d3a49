/*
 * Orders articles newest first by comparing publishedAt in reverse order.
 */
package com.calnovo.multicontent.feed.data

import news.Article

class DateDescComparator : Comparator<Article> {
    override fun compare(a: Article, b: Article) =
        compareValues(b.publishedAt, a.publishedAt)
}
