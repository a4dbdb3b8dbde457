package unnamed;

/**
 * Bridge: the base of BoxNode. Media3's own androidx.media3.container.Mp4Box has a private
 * constructor and can't be subclassed, so this holds the box type and hands type names on to it.
 */
public abstract class Mp4Box {
   public final int type;

   protected Mp4Box(int type) {
      this.type = type;
   }

   public static String typeToString(int type) {
      return androidx.media3.container.Mp4Box.getBoxTypeString(type);
   }
}
