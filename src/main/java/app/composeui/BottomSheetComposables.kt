/*
 * Holds one singleton composable lambda that emits no UI. It is built once through
 * composableLambdaInstance with a fixed key, so every caller shares the same instance.
 */
package app.composeui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object BottomSheetComposables {
    // Empty composable content: it only skips or emits trace events.
    val content: (Composer, Int) -> Unit =
        composableLambdaInstance(
            2124671781,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Runs when the changed mask does not mark the inputs as unchanged, or when
                    // the composer cannot skip. With nothing to draw, the body only opens and
                    // closes a trace section while tracing is on.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2124671781,
                            changed,
                            -1,
                            "com.holix.android.bottomsheetdialog.compose.ComposableSingletons\$BottomSheetDialogKt.lambda-1.<anonymous> (BottomSheetDialog.kt:316)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The inputs are unchanged and skipping is allowed, so the lambda jumps past
                    // its group without running the body.
                    composer.skipToGroupEnd()
                }
            },
        ) as (Composer, Int) -> Unit
}
