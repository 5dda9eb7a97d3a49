/*
 * Holds integer identifiers for bottom sheet dialog and theme styles as public static fields that
 * callers read directly; there are no methods.
 */
package app.composeui;

public final class BottomSheetStyles {
   
      public static int BaseTransparentBottomSheetDialog = 2132082978;
   
      public static int TransparentBottomSheet = 2132083539;
   
      /**
       * The edge-to-edge disabled and enabled variants each come as a dialog and theme pair.
       */
      public static int TransparentEdgeToEdgeDisabledBottomSheetDialog = 2132083540;
   
      public static int TransparentEdgeToEdgeDisabledBottomSheetTheme = 2132083541;
   
      public static int TransparentEdgeToEdgeEnabledBottomSheetDialog = 2132083542;
   
      public static int TransparentEdgeToEdgeEnabledBottomSheetTheme = 2132083543;
   }
