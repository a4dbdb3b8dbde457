package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Bridge: material3's Text under the shrunk name AppUtils uses. The shrunk call drops the font
 * style, family, alignment and layout callback, but its changed and default bits keep the
 * library's numbering, so they are handed on as they are. Text's JVM name is mangled, so it is
 * reached by name.
 */
public final class yt2 {
   private static final Method TEXT;

   static {
      try {
         TEXT = TextKt.class.getMethod("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
               FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
               TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
               TextStyle.class, Composer.class, int.class, int.class, int.class);
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
   }

   private yt2() {
   }

   public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
         long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
         int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      try {
         TEXT.invoke(null, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, textDecoration,
               null, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1,
               defaults);
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
         throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
               : new IllegalStateException(e.getCause());
      }
   }
}
