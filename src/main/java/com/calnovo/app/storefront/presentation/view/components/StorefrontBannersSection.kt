/*
 * Shows the section's banners as a horizontal pager of Glide images sized to the window class, and
 * reports taps through onBannerClick. With several banners and accessibility off, the pager gets a
 * page count of Int.MAX_VALUE and maps pages onto the list by modulo, so forward scrolling wraps
 * round. A shared pageKey counter drives auto-advance: each change restarts a five-second effect,
 * and it advances only while a lifecycle observer reports the host resumed.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.extension.isAccessibilityEnabled
import com.calnovo.app.base.presentation.util.WindowSize
import kotlinx.coroutines.delay
import storefrontmodel.Banner
import com.calnovo.app.storefront.domain.model.BannerSection
import resources.R

@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun StorefrontBannersSection(
    section: BannerSection,
    windowSize: WindowSize,
    onBannerClick: (Banner) -> Unit
) {
    // A null list renders nothing; an empty list gives zero pages, so the modulo below never runs.
    val banners = section.banners ?: return

    val context = LocalContext.current

    // When this is false the pager holds exactly banners.size pages and none of the auto-scroll
    // effects are set up.
    val isAutoScroll by remember { derivedStateOf { banners.size > 1 && context.isAccessibilityEnabled().not() } }
    // Used only as an effect key: incrementing it cancels the pending delay and starts a new one.
    val pageKey = remember { mutableIntStateOf(0) }
    val pagerState: PagerState = rememberPagerState(pageCount = { if (isAutoScroll) Int.MAX_VALUE else banners.size })

    val modifier = Modifier.bannerSize(windowSize)

    HorizontalPager(
        state = pagerState,
        modifier = modifier
    ) {
        // With three banners, page 7 shows banner 7 % 3 = 1.
        val banner = banners[it % banners.size]

        val url = when (windowSize) {
            WindowSize.Compact -> banner.imageMobile
            WindowSize.Medium -> banner.imageTabletPortrait
            WindowSize.Expanded -> banner.imageTabletLandscape
        }

        // A tap bumps pageKey before the callback, so the next automatic advance waits a full five
        // seconds from the tap.
        GlideImage(
            model = url,
            contentDescription = stringResource(R.string.a11y_storefront_banner, banner.title.orEmpty()),
            modifier = modifier.clickable(onClick = {
                pageKey.intValue += 1
                onBannerClick(banner)
            }),
            contentScale = ContentScale.Crop
        )
    }

    if (isAutoScroll) {
        val isResumed = remember { mutableStateOf(false) }

        val lifecycleOwner = LocalLifecycleOwner.current

        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Resume marks the pager active and bumps the key to start a fresh timer;
                    // pause only clears the flag.
                    Lifecycle.Event.ON_RESUME -> {
                        isResumed.value = true
                        pageKey.intValue += 1
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        isResumed.value = false
                    }
                    else -> {}
                }
            }

            lifecycleOwner.lifecycle.addObserver(observer)
            return@DisposableEffect LifecycleObserverDisposable(lifecycleOwner, observer)
        }

        // Restart the auto-scroll timer once a scroll has stopped
        LaunchedEffect(pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) pageKey.intValue += 1
        }

        // Auto scroll
        LaunchedEffect(pageKey.intValue) {
            // If the host is not resumed when the delay ends, the key is not bumped, so the loop
            // waits for a resume or finished scroll.
            delay(5000)
            if (isResumed.value) {
                val next = (pagerState.currentPage + 1).coerceAtLeast(0)
                pagerState.animateScrollToPage(next)
                // Bumping after the animation chains one advance every five seconds.
                pageKey.intValue += 1
            }
        }
    }
}

private fun Modifier.bannerSize(windowSize: WindowSize): Modifier = composed {
    val width = LocalContext.current.resources.displayMetrics.widthPixels
    val divider = when (windowSize) {
        WindowSize.Compact -> 2
        WindowSize.Medium -> 3
        WindowSize.Expanded -> 4
    }
    // Integer pixel division: a 1080 px wide screen in Compact gives 540 px, about 196 dp at
    // density 2.75.
    val height = with(LocalDensity.current) { (width / divider).toDp() }
    fillMaxWidth().height(height)
}
