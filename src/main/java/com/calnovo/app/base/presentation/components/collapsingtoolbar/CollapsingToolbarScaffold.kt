/*
 * Scaffold whose toolbar slides up as the body scrolls up and slides back on any scroll down.
 * CollapsingToolbarScaffoldState holds the toolbar's measured height and its current offset. A
 * nested-scroll connection moves the offset before the body scrolls, and the body's top padding
 * follows the offset so the body starts at the toolbar's visible bottom edge.
 */
package com.calnovo.app.base.presentation.components.collapsingtoolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** EnterAlways: scrolling up pushes the toolbar away, any scroll down brings it back. */
enum class ScrollStrategy { EnterAlways }

@Stable
class CollapsingToolbarScaffoldState {
    /**
     * Measured in pixels by onSizeChanged. It is 0 before the first layout, which pins offset to
     * 0.
     */
    var toolbarHeight by mutableIntStateOf(0)

    /** How far the toolbar is pushed up: 0 shows it whole, -toolbarHeight hides it. */
    var offset by mutableFloatStateOf(0f)
}

@Composable
fun rememberCollapsingToolbarScaffoldState() = remember { CollapsingToolbarScaffoldState() }

/**
 * [toolbar] above [body], the toolbar moving out of the way as the body scrolls (unless not
 * [enabled]), and [snackbar] at the bottom.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    enabled: Boolean = true,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    snackbar: @Composable () -> Unit = {},
    toolbar: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    // Rebuilt when state, enabled or scrollStrategy changes, so the closure never reads a stale
    // enabled flag.
    val connection = remember(state, enabled, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (!enabled) return Offset.Zero
                val before = state.offset
                // The toolbar takes the scroll first and clamps it. With height 200, offset 0 and
                // an upward delta of y -50, offset becomes -50 and all 50 are consumed. A further
                // -180 stops at -200, consuming 150 and leaving 30 for the body.
                state.offset = (before + available.y).coerceIn(-state.toolbarHeight.toFloat(), 0f)
                return Offset(0f, state.offset - before)
            }
        }
    }
    // Converts pixels to dp: height 200 with offset -50 gives 150px of padding. When disabled, the
    // body always sits below the full toolbar.
    val topPadding = with(LocalDensity.current) { (state.toolbarHeight + if (enabled) state.offset else 0f).toDp() }
    Box(modifier = modifier.nestedScroll(connection)) {
        Box(modifier = Modifier.padding(top = topPadding)) { body() }
        // Declared after the body so it draws over it. The offset is read inside the layout
        // lambda.
        Box(
            modifier = Modifier
                .onSizeChanged { state.toolbarHeight = it.height }
                .offset { IntOffset(0, if (enabled) state.offset.roundToInt() else 0) },
        ) { toolbar() }
        Box(modifier = Modifier.align(Alignment.BottomCenter)) { snackbar() }
    }
}
