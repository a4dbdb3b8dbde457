package unnamed;

import static androidx.compose.ui.graphics.ColorKt.Color;

/**
 * The app's one palette (dark theme). Each value is a Compose Color as Java sees it (its packed
 * long). The other files use these members directly; PaletteColors.kt gives some of them the
 * names AppScreensKt uses (BackgroundColor and the chip colours), as Compose Colors.
 */
public final class Palette {
   /**
    * From Java, Color gives the value class's packed long. Kotlin turns it back with
    * Color(value.toULong()). Every value here has alpha FF, so all are opaque.
    */
   public static final long background = Color(0xFF0F172A);
   public static final long surface = Color(0xFF1E293B);
   public static final long surfaceFocused = Color(0xFF334155);
   public static final long surfaceVariant = Color(0xFF1F2937);
   public static final long surfaceVariantFocused = Color(0xFF374151);
   public static final long selectedSurface = Color(0xFF1E3A8A);
   public static final long selectedBorder = Color(0xFF93C5FD);
   public static final long text = Color(0xFFE2E8F0);
   public static final long accent = Color(0xFF60A5FA);
   public static final long highlight = Color(0xFF475569);
   public static final long statusLive = Color(0xFF22C55E);
   public static final long statusDown = Color(0xFFEF4444);
   public static final long alertSurface = Color(0xFF7F1D1D);
   public static final long statusChecking = Color(0xFFF59E0B);
   public static final long textSecondary = Color(0xFF94A3B8);
   public static final long textBright = Color(0xFFFFFFFF);
   public static final long logoBackground = Color(0xFF8B5CF6);

   /**
    * Only constants; never instantiated.
    */
   private Palette() {
   }
}
